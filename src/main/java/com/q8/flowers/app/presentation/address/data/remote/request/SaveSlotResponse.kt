/*
 * Gson-mapped reply to saving a delivery slot: a message plus the order's recomputed totals under
 * the data key. Every property has a default, so the class gets a no-argument constructor and Gson
 * keeps those defaults for keys missing from the JSON.
 */
package com.q8.flowers.app.presentation.address.data.remote.request

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.order.OrderResponse

data class SaveSlotResponse (
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val paymentSummary: PaymentSummary = PaymentSummary()
) {
    /**
     * Holds the values that toOrderResponse copies onto an order; deliveryDate alone is var, so it
     * can be reassigned after parsing.
     */
    data class PaymentSummary(
        @SerializedName("deliveryDate")
        var deliveryDate: String = "",
        @SerializedName("couponCode")
        val couponCode: String = "",
        @SerializedName("deliveryCost")
        val deliveryCost: Double = 0.0,
        @SerializedName("grandTotal")
        val grandTotal: Double = 0.0,
        @SerializedName("paymentDetails")
        val paymentDetails: List<OrderResponse.PaymentDetail> = emptyList(),
        @SerializedName("subTotal")
        val subTotal: Double = 0.0,
        @SerializedName("usdGrandTotal")
        val usdGrandTotal: Double = 0.0,
        @SerializedName("vatAmount")
        val vatAmount: Double = 0.0
    )
}
