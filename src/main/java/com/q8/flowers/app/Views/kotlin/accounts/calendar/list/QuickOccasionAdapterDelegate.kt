/*
 * Shows each quick occasion type as a row with a localized name and a remotely loaded icon, and
 * passes the tapped item back to the caller. Each holder keeps the last bound model in
 * currentItem, and its single click listener reads that field. A recycled holder therefore reports
 * whatever it was most recently bound to. isForViewType matches QuickOccasionItemModel, which lets
 * onBindViewHolder cast to it.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.QuickOccasionItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemQuickOccasionBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class QuickOccasionAdapterDelegate(
    context: Context,
    private val onItemClicked: (occasion: QuickOccasionItemModel) -> Unit
) : AdapterDelegate(context) {
    private class Holder(
        private val binding: ListItemQuickOccasionBinding,
        onItemClicked: (occasion: QuickOccasionItemModel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var currentItem: QuickOccasionItemModel? = null

        init {
            binding.root.setOnClickListener {
                currentItem?.let {
                    onItemClicked(it)
                }
            }
        }

        fun bind(item: QuickOccasionItemModel) = with(binding) {
            currentItem = item
            titleTV.setText(item.name)
            // Loads iconUrl into iconIV through GlideHelper with center crop, passing the banner
            // placeholder image.
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                root.context, ImageUtility.getBannerImagePlaceholder(), item.iconUrl, iconIV
            )
        }
    }


    /**
     * The layout resource id doubles as the view type.
     */
    override fun getViewType() = R.layout.list_item_quick_occasion

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(ListItemQuickOccasionBinding.inflate(parent.getInflater(), parent, false), onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as QuickOccasionItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is QuickOccasionItemModel
    }
}
