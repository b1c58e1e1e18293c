@file:JvmName("SaveSlotResponseKt")

package com.q8.flowers.app.presentation.address.data.remote.request

import com.q8.flowers.app.core.data.response.order.OrderResponse

// Copies the payment summary of the saved slot onto the given order and returns it
fun SaveSlotResponse.toOrderResponse(currentOrder: OrderResponse = OrderResponse()) = currentOrder.apply {
    // currentOrder is mutated in place and returned; order fields not listed here keep their
    // existing values.
    this.couponCode = paymentSummary.couponCode
    this.deliveryCost = paymentSummary.deliveryCost
    this.grandTotal = paymentSummary.grandTotal
    this.paymentDetails = paymentSummary.paymentDetails
    this.subTotal = paymentSummary.subTotal
    this.usdGrandTotal = paymentSummary.usdGrandTotal
    this.vatAmount = paymentSummary.vatAmount
    // The summary's deliveryDate lands in deliveryDateString.
    this.deliveryDateString = paymentSummary.deliveryDate
}
