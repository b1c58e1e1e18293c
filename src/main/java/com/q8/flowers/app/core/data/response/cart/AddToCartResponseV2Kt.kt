/*
 * Converts the cart reply into OrderResponse and AddToCartResponse. toAddToCartResponse calls
 * toOrderResponse, so both throw when success is false.
 */
package com.q8.flowers.app.core.data.response.cart

import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse

fun AddToCartResponseV2.toOrderResponse(): OrderResponse {
    // Every field except success is copied unchanged, and a failed reply never yields a partial
    // order.
    return if (this.success) {
        OrderResponse(
            cart = cart,
            couponCode = couponCode,
            deliveryCost = deliveryCost,
            grandTotal = grandTotal,
            id = id,
            paymentDetails = paymentDetails,
            showCartPopup = showCartPopup,
            subTotal = subTotal,
            usdGrandTotal = usdGrandTotal,
            userId = userId,
            vatAmount = vatAmount,
            freeDeliveryProgress = freeDeliveryProgress,
        )
    } else {
        throw Exception("AddToCartResponseV2 is not success")
    }
}

/**
 * message stays empty, and id and showCartPopup sit both here and in the nested order.
 */
fun AddToCartResponseV2.toAddToCartResponse() = AddToCartResponse(
    id = id,
    message = "",
    order = toOrderResponse(),
    showCartPopup = showCartPopup
)
