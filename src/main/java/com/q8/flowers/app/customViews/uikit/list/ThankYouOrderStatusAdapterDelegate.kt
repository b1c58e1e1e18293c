/*
 * Shows one status row of an order timeline in a delegate-based RecyclerView list. isForViewType
 * claims ThankYouOrderStatusItemModel items, and getViewType returns the row layout id as the view
 * type. onCreateViewHolder inflates the layout into the private Holder, and onBindViewHolder casts
 * the holder and item back before binding. Binding writes time and description, then shows or
 * hides the two line views together.
 */
package com.q8.flowers.app.customViews.uikit.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.customViews.uikit.model.ThankYouOrderStatusItemModel
import com.q8.flowers.app.databinding.ListItemOrderStatusThankYouBinding
import com.q8.flowers.app.util.extentions.inflater

class ThankYouOrderStatusAdapterDelegate(context: Context) : AdapterDelegate(context) {

    private class Holder(private val binding: ListItemOrderStatusThankYouBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ThankYouOrderStatusItemModel) {
            binding.timeTxt.text = item.time
            binding.descriptionTV.text = item.description
            // GONE rather than INVISIBLE takes the views out of layout, and both views always get
            // the same visibility. The mapper sets isLineVisible only for the last status of a
            // date group.
            binding.line.visibility = if (item.isLineVisible) View.VISIBLE else View.GONE
            binding.lineView.visibility = if (item.isLineVisible) View.VISIBLE else View.GONE
        }
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ThankYouOrderStatusItemModel
    }

    override fun getViewType(): Int = R.layout.list_item_order_status_thank_you

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ListItemOrderStatusThankYouBinding =
            ListItemOrderStatusThankYouBinding.inflate(parent.inflater, parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as ThankYouOrderStatusItemModel)
    }
}
