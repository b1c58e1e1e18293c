/*
 * On a variant tap, shows the chosen variant's name, looked up by product id in the first list
 * entry's basket items. It then requests that variant's product details and its available payment
 * options.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner

class VariantClickListener(
    private val activity: ProductDetailRedesignActivity,
    private val productList : ArrayList<VariantOrBasketResponseItem>
) : IVariantClickListner {
    override fun onItemClick(id: Int) {
        // If no basket item has this id, the safe-call chain sets the text to null.
        activity.binding.tvVariantName.text = productList[0].productBasketItems.find { it.productId == id }?.getName(
            Preferences.isArabic()
        )
        activity.getProductDetails(id)
        activity.getAvailablePaymentList(id)
    }
}
