/*
 * A function object that takes the order response from an add-to-cart call and hands it, together
 * with the recommended product given at construction, to the activity's multi-item event tracking.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse

internal class OrderResponseHandler(
    private val activity: ProductDetailRedesignActivity,
    private val recommendedProduct: ProductResponse.Product,
) : Function1<OrderResponse, Unit> {

    override fun invoke(p1: OrderResponse) {
        activity.trackEventsForMultipleItemsAddedToCart(p1, recommendedProduct)
    }

}
