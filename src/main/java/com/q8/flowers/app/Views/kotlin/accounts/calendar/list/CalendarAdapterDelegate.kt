/*
 * Adapts CalendarItemModel items for a delegate-based list. isForViewType claims them,
 * onCreateViewHolder inflates the occasion row layout, and onBindViewHolder fills it with the
 * name, type, date and icon. The edit callback is handed to each holder once, when the holder is
 * created, and the holder reports the position that is current at click time.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.CalendarItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemMyOccasionNewBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

/**
 * One of the user's occasions. Edit reports the adapter position, which matches the position in
 * the list the items were mapped from.
 */
class CalendarAdapterDelegate(
    context: Context,
    private val onEditClicked: (position: Int) -> Unit
) : AdapterDelegate(context) {
    /**
     * Takes the callback in its constructor so the click listener is set once per holder, not on
     * every bind.
     */
    private class Holder(private val binding: ListItemMyOccasionNewBinding, onEditClicked: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.editTV.setOnClickListener {
                // NO_POSITION means the holder no longer maps to an item, for example during a
                // removal, so the click is dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onEditClicked(absoluteAdapterPosition)
                }
            }
        }

        /**
         * Every bind overwrites all four views, so a recycled holder shows nothing of its previous
         * item.
         */
        fun bind(item: CalendarItemModel) = with(binding) {
            occasionNameTV.text = item.name
            occasionDescTV.text = item.getTypeName()
            dateView.setData(item.dataEditFormat)
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                root.context, ImageUtility.getBannerImagePlaceholder(), item.iconUrl, occasionImage
            )
        }
    }

    /**
     * The layout resource id doubles as this delegate's view type.
     */
    override fun getViewType() = R.layout.list_item_my_occasion_new

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(ListItemMyOccasionNewBinding.inflate(parent.getInflater(), parent, false), onEditClicked)
    }

    /**
     * The casts rely on isForViewType claiming only CalendarItemModel items.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as CalendarItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is CalendarItemModel
    }
}
