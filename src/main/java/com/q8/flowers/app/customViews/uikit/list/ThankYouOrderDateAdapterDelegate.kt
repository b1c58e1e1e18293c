/*
 * Shows a date header row in a delegate-based RecyclerView list. isForViewType claims
 * ThankYouOrderDetailsDateItemModel items, and getViewType returns the row layout id as the view
 * type. onCreateViewHolder inflates that layout into the private Holder, and onBindViewHolder
 * writes the item's date into the title text.
 */
package com.q8.flowers.app.customViews.uikit.list

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.customViews.uikit.model.ThankYouOrderDetailsDateItemModel
import com.q8.flowers.app.databinding.ListItemOrderDetailsThankYouPageBinding
import com.q8.flowers.app.util.extentions.inflater

class ThankYouOrderDateAdapterDelegate(context: Context) : AdapterDelegate(context) {

    private class Holder(private val binding: ListItemOrderDetailsThankYouPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ThankYouOrderDetailsDateItemModel) {
            binding.dateTitleTv.text = item.date
        }
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ThankYouOrderDetailsDateItemModel
    }

    override fun getViewType(): Int = R.layout.list_item_order_details_thank_you_page

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflation passes false for attaching to the parent, because RecyclerView adds each row
        // view itself.
        val binding: ListItemOrderDetailsThankYouPageBinding =
            ListItemOrderDetailsThankYouPageBinding.inflate(
                parent.inflater,
                parent,
                false
            )

        return Holder(binding)
    }

    /**
     * Both casts assume the adapter only sends holders this delegate created and items
     * isForViewType accepted; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as ThankYouOrderDetailsDateItemModel)
    }
}
