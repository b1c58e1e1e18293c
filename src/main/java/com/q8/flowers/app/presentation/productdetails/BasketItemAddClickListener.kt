/*
 * Forwards a tap on a basket item to ProductDetailRedesignActivity.handleBasketItemClick, along
 * with the item, its product, its indices and the views it was built with.
 */
package com.q8.flowers.app.presentation.productdetails

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.q8.flowers.app.core.data.response.product.ProductResponse

class BasketItemAddClickListener(
    private val basketItemModel: ProductResponse.Product.BasketItems.BasketItemModel,
    private val activity: ProductDetailRedesignActivity,
    private val product: ProductResponse.Product,
    private val basketItems: ProductResponse.Product.BasketItems,
    private val index: Int,
    private val subIndex: Int,
    private val layout: LinearLayout,
    private val quantityView: TextView,
    private val totalView: TextView,
    private val dialog: Dialog,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The tapped view goes last, after the values fixed at construction, so each listener
        // serves only the one item it was made for.
        activity.handleBasketItemClick(
            basketItemModel, product, basketItems,
            index, subIndex, layout, quantityView, totalView, dialog, view
        )
    }
}
