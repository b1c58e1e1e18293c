/*
 * Copies a quantity-update response onto the order the caller already holds, changing it in place
 * and returning nothing.
 */
package com.q8.flowers.app.presentation.cart.model

import com.q8.flowers.app.core.data.response.order.OrderResponse

fun UpdateCartQtyResponse.toOrderResponse(currentOrder: OrderResponse) {
    currentOrder.paymentDetails = paymentDetails
    // A null total becomes 0.0, and a null coupon code becomes an empty string.
    currentOrder.grandTotal = grandTotal ?: 0.0
    currentOrder.subTotal = subTotal ?: 0.0
    currentOrder.deliveryCost = deliveryCost ?: 0.0
    currentOrder.couponCode = couponCode ?: ""
    currentOrder.vatAmount = vatAmount ?: 0.0
    currentOrder.usdGrandTotal = usDollarGrandTotal ?: 0.0
    currentOrder.freeDeliveryProgress = freeDeliveryProgress
}
