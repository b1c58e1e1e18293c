/*
 * Builds a new AdapterAddedBasketItem on each invoke, wiring in an AddedBasketCloseListener bound
 * to the same product and activity, so closing a row acts on that product's basket.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem

internal class AddedBasketAdapterFactory(
    private val product: ProductResponse.Product,
    private val activity: ProductDetailRedesignActivity,
) : (() -> AdapterAddedBasketItem) {
    override fun invoke() = AdapterAddedBasketItem(
        AddedBasketCloseListener(product, activity)
    )
}
