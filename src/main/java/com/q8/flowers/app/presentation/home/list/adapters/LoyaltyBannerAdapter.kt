/*
 * Shows a loyalty points banner whose view comes from the caller through getLoyaltyBannerView
 * instead of being inflated from the item. Each new holder asks the lambda for a
 * DraleniaPointsView and adds it to the binding's container. Each bind then looks for that view in
 * the item view and refreshes it with the login state and currency from Preferences. The list
 * item's own data is never read.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemLoyaltyBannerBinding
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView
import com.q8.flowers.app.presentation.home.list.model.LoyaltyBannerItem
import com.q8.flowers.app.util.extentions.inflater

class LoyaltyBannerAdapter(
    private val getLoyaltyBannerView: () -> DraleniaPointsView?
) : ListAdapter<LoyaltyBannerItem, LoyaltyBannerAdapter.Holder>(
    DefaultListDiffer()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemLoyaltyBannerBinding.inflate(parent.inflater, parent, false)
        // Runs on every holder creation; the cast throws ClassCastException if the parent is not a
        // RecyclerView.
        return Holder(binding).also {
            (parent as RecyclerView).setHasFixedSize(false)
        }
    }

    /**
     * Position and item are ignored; only the item view's first child is checked, and if it is
     * missing or not a DraleniaPointsView the bind changes nothing.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Refresh the banner with the current login state and currency
        if ((holder.itemView as ViewGroup).childCount > 0) {
            (holder.itemView as ViewGroup).getChildAt(0)?.let { childView ->
                if (childView is DraleniaPointsView) {
                    childView.setData(
                        isLoggedIn = Preferences.isLoggedIn,
                        currency = Preferences.getCurrencyIso()
                    )
                }
            }
        }
    }

    inner class Holder(private val binding: ListItemLoyaltyBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A null result leaves the container empty. A View can have only one parent, so a view
            // already attached elsewhere makes addView throw IllegalStateException.
            getLoyaltyBannerView()?.run {
                // Fills the container's width and takes the banner's own height.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.draleniaPointsView.addView(this)
            }
        }
    }
}
