/*
 * Renders a main product and a recommended product side by side in the redesign layout, with one
 * add button whose label carries the combined price of both. Item matching, the layout-id view
 * type, and listeners wired once in init with currentItem refreshed on each bind follow the same
 * pattern as the grid delegate. There are no checkboxes here, so each product's isChecked only
 * drives the image dimming and the button's enabled state and alpha. Tapping the recommended
 * product's card forwards that product to the optional onItemClick; tapping the main card does
 * nothing.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemPdpProductRecommendationGridRedesignBinding
import com.q8.flowers.app.databinding.ItemPdpProductRecommendationRedesignBinding
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationItemModel
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.presentation.productdetails.model.getFinalPriceWithVat
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.then

class ProductRecommendationRedesignAdapterDelegate(
    context: Context,
    private val onAddClicked: (ProductRecommendationPairItemModel) -> Unit,
    private val onItemClick: ((ProductRecommendationItemModel?) -> Unit)? = null,

) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemPdpProductRecommendationGridRedesignBinding.inflate(
                parent.getInflater(),
                parent,
                false
            )
        return ProductRecommendationViewHolder(binding, onAddClicked, onItemClick)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as ProductRecommendationViewHolder).bind(item as ProductRecommendationPairItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ProductRecommendationPairItemModel
    }

    override fun getViewType(): Int {
        return R.layout.item_pdp_product_recommendation_grid_redesign
    }


    private class ProductRecommendationViewHolder(
        private val binding: ItemPdpProductRecommendationGridRedesignBinding,
        private val onAddClicked: (ProductRecommendationPairItemModel) -> Unit,
        private val onItemClick: ((ProductRecommendationItemModel?) -> Unit)?,

        ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is null before the first bind; both the add button and the card listener read it at
         * tap time rather than capturing a pair.
         */
        private var currentItem: ProductRecommendationPairItemModel? = null

        init {
            binding.addBtn.setOnClickListener {
                currentItem?.let {
                    onAddClicked(it)
                }
            }
            setClickListener(binding.mainProductView, true)
            setClickListener(binding.recommendationProductView, false)
        }

        fun bind(productPair: ProductRecommendationPairItemModel) {
            currentItem = productPair
            bindProduct(binding.mainProductView, productPair.mainProduct)
            bindProduct(binding.recommendationProductView, productPair.recommendationProduct)

            // The button is enabled when either side is checked; with both unchecked it is
            // disabled and the elvis below gives it 0.5f alpha.
            binding.addBtn.isEnabled = productPair.mainProduct.isChecked or
                    productPair.recommendationProduct.isChecked

            binding.addBtn.alpha = (productPair.mainProduct.isChecked or
                    productPair.recommendationProduct.isChecked)?.then(1f) ?: 0.5f

            // The label always shows the sum of both final prices, whichever side is checked. For
            // example, 12.5 and 7.5 give 20.0, which is formatted by
            // ThousandFormatPriceWithCurrencyNoZero and inserted into placeholder_add_to_cart.
            binding.addBtn.text = binding.root.context.getString(
                R.string.placeholder_add_to_cart,
                Utilities.ThousandFormatPriceWithCurrencyNoZero(
                    binding.root.context,
                    productPair.mainProduct.getFinalPriceWithVat() +
                            productPair.recommendationProduct.getFinalPriceWithVat()
                )
            )
        }

        private fun setClickListener(
            productView: ItemPdpProductRecommendationRedesignBinding,
            isMain: Boolean
        ) {
            // Both cards get a listener, but only the recommendation card (isMain false) acts. A
            // tap before any bind passes null, because currentItem is still unset.
            productView.root.setOnClickListener {
                if (!isMain)
                    onItemClick?.invoke(currentItem?.recommendationProduct)
            }
        }


        private fun bindProduct(
            productView: ItemPdpProductRecommendationRedesignBinding,
            product: ProductRecommendationItemModel
        ) {

            GlideHelper.showImageWithCenterCropAndRequestOptions(
                productView.root.context,
                ImageUtility.imagePlaceholder,
                product.image,
                productView.proImg
            )

            productView.proNameTV.text = product.productName

            // Only the image reflects isChecked here; this layout binds no per-product price or
            // selection control.
            productView.proImg.alpha = (product.isChecked)?.then(1f) ?: 0.5f

        }
    }

}
