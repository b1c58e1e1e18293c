/*
 * Shows favorite products as RecyclerView rows. isForViewType claims FavoriteProductItemModel
 * items, onCreateViewHolder inflates the row and passes both callbacks to a Holder, and
 * onBindViewHolder casts and binds. The Holder sets its click listeners once in init. They act on
 * whichever item the latest bind stored. A row tap reports the product id, and a tap on the like
 * area reports the adapter position and product model for removal.
 */
package com.q8.flowers.app.Views.kotlin.accounts.list

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.model.FavoriteProductItemModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemListFavoriteBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.inflater

class FavoriteProductsAdapterDelegate(
    context: Context,
    private val onItemClick: (productId: Int) -> Unit,
    private val onRemove: (position: Int ,model: ProductResponse.Product) -> Unit,
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemListFavoriteBinding.inflate(parent.inflater, parent, false)
        return Holder(binding, onItemClick, onRemove)
    }

    /**
     * Both casts assume the adapter only routes items here that passed isForViewType and holders
     * made by onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as FavoriteProductItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is FavoriteProductItemModel
    }

    override fun getViewType(): Int {
        // The layout resource id also serves as this delegate's view type number.
        return R.layout.item_list_favorite
    }

    private class Holder(
        private val binding: ItemListFavoriteBinding,
        onItemClick: (productId: Int) -> Unit,
        onRemove: (position: Int, model: ProductResponse.Product) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind and read by the listeners created in init; while null, taps on the row or
         * like area do nothing.
         */
        private var currentItem: FavoriteProductItemModel? = null

        init {
            binding.root.setOnClickListener {
                currentItem?.id?.let { productId ->
                    onItemClick.invoke(
                        productId
                    )
                }
            }

            binding.likeLayout.setOnClickListener {
                currentItem?.let {
                    // -1 is RecyclerView.NO_POSITION, returned while the holder has no valid
                    // adapter position, such as during a removal animation; skipping it keeps
                    // onRemove from receiving an invalid index.
                    if (absoluteAdapterPosition != -1) {
                        onRemove.invoke(absoluteAdapterPosition, it.productModel)
                    }
                }

            }
        }

        fun bind(item: FavoriteProductItemModel) {
            currentItem = item
            binding.apply {
                proName.text = item.name
                proName.textAlignment =
                    if (Preferences.isArabic) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START

                // A discount price of exactly 0.0 means no discount; otherwise, with price 20.0
                // and discountPrice 15.0, proPrice shows 15.0 and proDiscPrice shows 20.0 struck
                // through.
                if (item.discountPrice != 0.0) {
                    proDiscPrice.visibility = View.VISIBLE

                    // setPadding takes left, top, right, bottom in pixels, so Arabic pads 10 on
                    // the right and other languages 10 on the left.
                    if (Preferences.isArabic) {
                        proPrice.setPadding(0, 0, 10, 0)
                    } else {
                        proPrice.setPadding(10, 0, 0, 0)
                    }

                    // OR adds strike-through while keeping the view's existing paint flags.
                    proDiscPrice.paintFlags = proDiscPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                    proDiscPrice.text = Utilities.PriceWithCurrencyNoZero(
                        root.context,
                        item.price
                    )

                    proPrice.text = Utilities.PriceWithCurrencyNoZero(
                        root.context,
                        item.discountPrice
                    )

                } else {
                    // Padding and visibility are reset here because a recycled holder may still
                    // carry the layout of a previously bound discounted item.
                    proPrice.setPadding(0, 0, 0, 0)
                    proDiscPrice.visibility = View.GONE
                    proPrice.text =
                        Utilities.PriceWithCurrencyNoZero(root.context, item.price)
                }

                GlideHelper.showImageWithCenterCropAndRequestOptions(root.context, ImageUtility.getBannerImagePlaceholder(), item.imageUrl, proImg)

                if(item.labelTitle.isNotEmpty()){
                    tvVariantProduct.visibility = View.VISIBLE
                    // A null label color leaves whatever color the view already has.
                    item.labelColor?.let { tvVariantProduct.setTextColor(it) }
                    item.labelBackgroundColor?.let { tvVariantProduct.setBackgroundColor(it) }
                    tvVariantProduct.text = item.labelTitle
                }else{
                    tvVariantProduct.visibility = View.GONE
                }
                // The starting-price view is shown only for basket products.
                startingPrice.visibility = if (item.isProductWithBasket) View.VISIBLE else View.GONE
            }
        }
    }

}
