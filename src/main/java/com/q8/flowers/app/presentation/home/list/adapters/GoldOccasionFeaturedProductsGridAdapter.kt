/*
 * Renders one gold occasion product grid row with a title, a nested RecyclerView of products and
 * two buttons, styled from a GoldOccasionProductsGridItem. Each holder owns its own
 * HomeProductsAdapter, attached once in init and given the item's product list on every bind.
 * Product taps and both buttons read the item saved by the latest bind and call the actions that
 * item carries.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemGoldOccasionProductsGridBinding
import com.q8.flowers.app.presentation.home.list.FeaturedProductsGridItemDecoration
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsGridItem
import com.q8.flowers.app.util.extentions.getInflater

class GoldOccasionFeaturedProductsGridAdapter :
    ListAdapter<GoldOccasionProductsGridItem, GoldOccasionFeaturedProductsGridAdapter.Holder>(
        DefaultListDiffer<GoldOccasionProductsGridItem>()
    ) {

    class Holder(private val binding: ListItemGoldOccasionProductsGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind sets this value. Until then, the product and button listeners do nothing.
         */
        var currentItem: GoldOccasionProductsGridItem? = null

        // Declared before init so the delegate exists when the adapter is attached
        private val productListAdapter by lazy {
            // A product tap passes the product and its id as a Pair to the item's
            // viewProductAction. Because that action is nullable and called with ?.invoke, a null
            // action means the tap is ignored.
            HomeProductsAdapter(false) { product: ProductResponse.Product, productId: Int ->
                currentItem?.also { item ->
                    item.viewProductAction?.invoke(Pair(product, productId))
                }
            }
        }

        init {
            // The decoration and the adapter are set once here rather than in bind. Adding the
            // decoration in bind would stack one more decoration on each rebind of a recycled
            // holder.
            binding.rvContent.addItemDecoration(FeaturedProductsGridItemDecoration())
            binding.rvContent.adapter = productListAdapter
            // With no item animator, resubmitting the nested list for a recycled holder updates it
            // without change animations.
            binding.rvContent.itemAnimator = null
            // Both tvButton and viewCollectionButton call the same viewAllAction.
            binding.tvButton.setOnClickListener {
                currentItem?.also { binding ->
                    binding.viewAllAction.invoke()
                }
            }
            binding.viewCollectionButton.setOnClickListener {
                currentItem?.also { binding ->
                    binding.viewAllAction.invoke()
                }
            }
        }

        fun bind(gridItem: GoldOccasionProductsGridItem) {
            currentItem = gridItem
            // Null colors keep the view's current value.
            gridItem.backgroundColor?.let { binding.root.setBackgroundColor(it) }
            gridItem.viewCollectionButtonBackgroundColor?.let { binding.viewCollectionButton.setCardBackgroundColor(it) }


            gridItem.viewCollectionButtonTextColor?.let { binding.viewCollectionText.setTextColor(it) }
            gridItem.viewCollectionButtonTextColor?.let {
                binding.viewCollectionIcon.imageTintList =
                    ColorStateList.valueOf(it)
            }

            binding.viewCollectionText.text =
                gridItem.viewCollectionText
            // The nested ListAdapter diffs these products against the list this holder showed
            // before.
            productListAdapter.submitList(gridItem.products)
            binding.titleText.text = gridItem.title
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ListItemGoldOccasionProductsGridBinding.inflate(
                parent.getInflater(), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
