/*
 * Spaces home-list rows vertically using the current row's view type and the next row's type,
 * which is read from the adapter through getItemTypeOrNull. Consecutive featured-occasion rows get
 * no offset. The first row gets 16dp top and bottom unless it is a gold-occasion banner. Title
 * holders get 10dp below. A gold-occasion banner gets 16dp below only when no products list or
 * grid follows it, and all other rows get 16dp below.
 */
package com.q8.flowers.app.presentation.home.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.TitleAdapterDelegate
import com.q8.flowers.app.util.extentions.getDp

class HomeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val currentViewHolder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        val nextPosition = position + 1
        // For the last row nextPosition equals the item count; a null result counts as no next
        // row.
        val nextItemViewType: Int? = getItemTypeOrNull(parent, nextPosition)

        val isFeaturedOccasionsItem = currentViewHolder.itemViewType == R.layout.list_item_featured_occasion
        val isNextItemFeaturedOccasion = nextItemViewType == R.layout.list_item_featured_occasion


        // Return if the items are part of featured occasion
        if(isFeaturedOccasionsItem && nextItemViewType != null && isNextItemFeaturedOccasion ) return

        // Position 0 is checked before the title case, so a title at the top gets 16dp above and
        // below rather than 10dp.
        if (position == 0 && currentViewHolder.itemViewType != R.layout.list_item_gold_occasion_banner) {
            // If it is first item the add extra padding
            outRect.top = 16.getDp()
            outRect.bottom = 16.getDp()
        } else if (currentViewHolder is TitleAdapterDelegate.Holder) {
            // Only title
            outRect.bottom = 10.getDp()
        } else if (currentViewHolder.itemViewType == R.layout.list_item_gold_occasion_banner &&
            (nextItemViewType == null || nextItemViewType != R.layout.list_item_gold_occasion_products_list) &&
            (nextItemViewType == null || nextItemViewType != R.layout.list_item_gold_occasion_products_grid)
        ) {
            // Golden occasion banner gets padding only when its products don't follow it
            outRect.bottom = 16.getDp()
        } else if (currentViewHolder.itemViewType != R.layout.list_item_gold_occasion_banner) {
            outRect.bottom = 16.getDp()
        }
    }

    /**
     * Any exception thrown by the adapter becomes null, as does a missing adapter.
     */
    private fun getItemTypeOrNull(parent: RecyclerView, itemPosition: Int): Int? = try {
        parent.adapter?.getItemViewType(itemPosition)
    } catch (e: Exception) {
        null
    }
}
