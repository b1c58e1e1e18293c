/*
 * Creates a new NewAdapterBasketItemHeader on each invoke and gives it four new listeners, for
 * item click, add quantity, reduce quantity and image click. All four are bound to the same
 * activity and product, so every action in the header acts on that product's basket.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader

internal class BasketItemHeaderFactory(
        private val activity: ProductDetailRedesignActivity,
        private val product: ProductResponse.Product,
) : (() -> NewAdapterBasketItemHeader) {
    override fun invoke() = NewAdapterBasketItemHeader(
            BasketItemClickListener(
                    activity, product
            ),
            BasketAddQtyListener(
                    activity, product
            ),
            BasketReduceQtyListener(
                    activity, product
            ),
            BasketItemImageClickListener(
                    activity, product
            )
    )
}
