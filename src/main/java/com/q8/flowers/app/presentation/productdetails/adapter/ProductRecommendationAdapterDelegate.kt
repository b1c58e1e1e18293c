/*
 * Renders a pair made of a main product and a recommended product as one grid row, with a checkbox
 * for each product and a shared add button. The delegate claims ProductRecommendationPairItemModel
 * items and uses the grid layout id as its view type. The holder wires its listeners once, in
 * init, and each bind stores the pair in currentItem so those listeners act on whatever row is
 * currently shown. Checkbox taps only report the adapter position and which side was tapped, so
 * the caller has to update isChecked and rebind before the button, label and dimming change.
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
import com.q8.flowers.app.databinding.ItemPdpProductRecommendationBinding
import com.q8.flowers.app.databinding.ItemPdpProductRecommendationGridBinding
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationItemModel
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.presentation.productdetails.model.getFinalPriceWithVat
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.then

/**
 * onAddClicked receives the whole pair. onCheckBoxClicked receives the adapter position plus true
 * for the main product or false for the recommended one.
 */
class ProductRecommendationAdapterDelegate(
    context: Context,
    private val onAddClicked: (ProductRecommendationPairItemModel) -> Unit,
    private val onCheckBoxClicked: (Int, Boolean) -> Unit,
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemPdpProductRecommendationGridBinding.inflate(parent.getInflater(), parent, false)
        return ProductRecommendationViewHolder(binding, onAddClicked, onCheckBoxClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as ProductRecommendationViewHolder).bind(item as ProductRecommendationPairItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ProductRecommendationPairItemModel
    }

    override fun getViewType(): Int {
        // The row's layout resource id doubles as the view-type value for this delegate.
        return R.layout.item_pdp_product_recommendation_grid
    }


    private class ProductRecommendationViewHolder(
        private val binding: ItemPdpProductRecommendationGridBinding,
        private val onAddClicked: (ProductRecommendationPairItemModel) -> Unit,
        private val onCheckBoxClicked: (Int, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)  {

        /**
         * This is null until the first bind, so tapping the add button before then does nothing.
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

        fun bind(productPair: ProductRecommendationPairItemModel){
            currentItem = productPair
            bindProduct(binding.mainProductView, productPair.mainProduct)
            bindProduct(binding.recommendationProductView, productPair.recommendationProduct)

            // The button is enabled when at least one side is checked; for example, main false and
            // recommendation true gives true. `or` is the non-short-circuit Boolean infix, which
            // evaluates both plain properties.
            binding.addBtn.isEnabled = productPair.mainProduct.isChecked or
                    productPair.recommendationProduct.isChecked

            // The alpha follows the same either-checked condition as isEnabled. It is 1f when then
            // yields a value, and the elvis supplies 0.5f whenever then yields null.
            binding.addBtn.alpha = (productPair.mainProduct.isChecked or
                    productPair.recommendationProduct.isChecked)?.then(1f) ?: 0.5f

            // When both sides are checked the label is add_both_to_cart. When exactly one is
            // checked it falls back to addToCart, and so does the case with none checked, although
            // the button is disabled then.
            binding.addBtn.text = binding.root.context.getString(
                if (
                    productPair.mainProduct.isChecked and
                    productPair.recommendationProduct.isChecked)
                    R.string.add_both_to_cart
                else R.string.addToCart

            )
        }

        private fun setClickListener(productView: ItemPdpProductRecommendationBinding, isMain: Boolean) {
            productView.proSelectionCB.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION while the holder is being removed or its
                // data is pending layout, so such taps are dropped instead of reporting -1.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onCheckBoxClicked(pos, isMain)
            }
        }


        private fun bindProduct(
            productView: ItemPdpProductRecommendationBinding,
            product: ProductRecommendationItemModel
        ) {

            GlideHelper.showImageWithCenterCropAndRequestOptions(
                productView.root.context,
                ImageUtility.imagePlaceholder,
                product.image,
                productView.proImg
            )

            productView.proNameTV.text = product.productName
            productView.proPriceTV.text = Utilities.PriceWithCurrencyNoZero(
                productView.root.context,
                product.getFinalPriceWithVat()
            )

            // Each product's image uses the same then/0.5f dimming as the add button, but based on
            // that product's own isChecked.
            productView.proImg.alpha = (product.isChecked)?.then(1f) ?: 0.5f
            // The checkbox is reset from the model on every bind, so a recycled row never keeps
            // the previous pair's state. A tap toggles the box visually before the caller updates
            // the model and rebinds.
            productView.proSelectionCB.isChecked = product.isChecked
        }
    }

}
