/*
 * Renders one row per GoldOccasionProductsListItem, with a title, an optional background colour, a
 * nested horizontal product list and a view-all button. onBindViewHolder hands the item to
 * Holder.bind, which stores it in currentItem before updating the views. The nested adapter and
 * the button listener are wired once per holder and read currentItem when clicked, so clicks
 * follow whichever item the holder was last bound to.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemGoldOccasionProductsListBinding
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsListItem
import com.q8.flowers.app.util.extentions.inflater

class GoldOccasionFeaturedProductsListAdapter :
    ListAdapter<GoldOccasionProductsListItem, GoldOccasionFeaturedProductsListAdapter.Holder>(
        DefaultListDiffer()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemGoldOccasionProductsListBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentProductsList = getItem(position)
        holder.bind(currentProductsList)
    }


    class Holder(
        private val binding: ListItemGoldOccasionProductsListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind and read by both click callbacks; while it is still null, clicks do nothing.
         */
        var currentItem: GoldOccasionProductsListItem? = null

        /**
         * Created once per holder, on its first use in init, and reused across binds; a product
         * click sends the product and its position as a Pair to the current item's
         * viewProductAction.
         */
        private val productListAdapter by lazy {
            HomeProductsAdapter(itemClickListener = { product, position ->
                currentItem?.viewProductAction?.invoke(product to position)
            })
        }

        init {
            binding.rvContent.adapter = productListAdapter
            binding.rvContent.itemAnimator = null


            binding.tvButton.setOnClickListener {
                currentItem?.viewAllAction?.invoke()
            }
        }

        fun bind(item: GoldOccasionProductsListItem) {
            currentItem = item
            // A null backgroundColor sets nothing, so a recycled holder keeps the colour from its
            // previous item.
            item.backgroundColor?.let(binding.root::setBackgroundColor)
            productListAdapter.submitList(item.products)
            binding.titleText.text = item.title
        }
    }
}
