/*
 * Renders celebrity product items as cards in a RecyclerView grid. The adapter picks this delegate
 * through isForViewType, creates holders with onCreateViewHolder and fills them with
 * onBindViewHolder. Each Holder reports taps as adapter positions through onItemClicked. Its bind
 * method sets the card's end margin, prices, image, stock state, pickup icon and preorder label
 * from a CelebrityProductItemModel.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList.list

import android.content.Context
import android.graphics.Paint
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.model.CelebrityProductItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListProductNewBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class CelebrityProductsAdapterDelegate(
    context: Context,
    private val onItemClicked: (Int) -> Unit
) : AdapterDelegate(
    context
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListProductNewBinding.inflate(parent.getInflater(), parent, false)
        // The click callback is handed over when the holder is created, so the listener is
        // attached once and not again on every bind.
        return Holder(binding, onItemClicked)
    }

    /**
     * The cast relies on isForViewType having routed only CelebrityProductItemModel here; any
     * other item type would throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as CelebrityProductItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) =
        item is CelebrityProductItemModel

    /**
     * The layout resource id doubles as the view type number.
     */
    override fun getViewType() = R.layout.list_product_new

    private class Holder(
        private val binding: ListProductNewBinding,
        onItemClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, before bind changes it, so an even
         * position can restore the original margin on a view recycled from an odd position.
         */
        private val defaultMarginEnd =
            (binding.listItemProductsLay.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or a layout is
                // pending; the guard keeps -1 from reaching the callback.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClicked(absoluteAdapterPosition)
            }
        }

        fun bind(item: CelebrityProductItemModel) {
            binding.apply {
                // Items at odd adapter positions have their end margin set to 0; others keep the
                // default end margin.
                val layoutParams =
                    (binding.listItemProductsLay.layoutParams as GridLayoutManager.LayoutParams)
                // Position 3 is odd, so its end margin becomes 0, while position 4 keeps
                // defaultMarginEnd. The cast above requires the list to use a GridLayoutManager.
                layoutParams.marginEnd =
                    if (absoluteAdapterPosition != 0 && absoluteAdapterPosition % 2 != 0) 0
                    else defaultMarginEnd
                // Reassigning layoutParams makes the view lay itself out again, so the new margin
                // takes effect.
                binding.listItemProductsLay.layoutParams = layoutParams

                /**
                 * Set Product Name
                 */
                proName.text = item.name

                /**
                 * Set Product Price and Discount Price
                 */
                if (item.hasBasketItems) {
                    // When the product has basket items, the price field shows the on-selection
                    // text and the second price is hidden.
                    proDiscPrice.visibility = GONE
                    proPrice.text = root.context.getString(R.string.on_selection)
                } else if (item.discountPrice > 0) {
                    proDiscPrice.visibility = VISIBLE
                    // The strike-through flag is added to the existing paint flags; the other
                    // branches hide this view rather than clear the flag.
                    binding.proDiscPrice.paintFlags =
                        binding.proDiscPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    proDiscPrice.text = item.adjustedDiscountPrice
                    proPrice.text = item.adjustedPrice
                } else {
                    proDiscPrice.visibility = GONE
                    proPrice.text = item.adjustedPrice
                }

                /**
                 * Set Product Image
                 */
                proImg.adjustViewBounds = true
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    RequestOptions(),
                    url = item.imageUrl,
                    target = proImg
                )

                /**
                 * Hide Like View
                 */
                likeLayout.visibility = GONE

                /**
                 * Product Out Of Stock Case
                 */
                outOfStockTV.isVisible = !item.inStock
                // Out-of-stock cards are dimmed to half opacity alongside the out-of-stock label.
                clCardContainer.alpha = if (item.inStock) {
                    1.0f
                } else {
                    0.5f
                }

                /**
                 * Pickup By Store Case
                 */
                storeIcon.isVisible = item.pickupAvailable

                /**
                 * Hide Designer Image
                 */
                designerImage.visibility = GONE

                // The label shows only if the feature flag is on and the product is either a
                // preorder or part of a seasonal collection.
                preorderLabel.isVisible =
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL) &&
                            (item.isPreorder || item.isSeasonalCollection)
            }
        }
    }
}
