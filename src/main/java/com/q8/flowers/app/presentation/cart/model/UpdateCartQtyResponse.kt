/*
 * Holds the cart totals returned after a cart quantity update, read by Gson from the JSON keys
 * named in each annotation. The toOrderResponse extension copies these values onto an existing
 * order.
 */
package com.q8.flowers.app.presentation.cart.model

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.order.OrderResponse

/**
 * Every total and the coupon code are nullable, so a missing key stays null until the mapper
 * substitutes a default.
 */
data class UpdateCartQtyResponse(
    @SerializedName("paymentDetails")
    val paymentDetails: List<OrderResponse.PaymentDetail>,
    @SerializedName("usDollarGrandTotal")
    val usDollarGrandTotal: Double?,
    @SerializedName("grandTotal")
    val grandTotal: Double?,

    @SerializedName("subTotal")
    val subTotal: Double?,
    @SerializedName("deliveryCost")
    val deliveryCost: Double?,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("vatAmount")
    val vatAmount: Double?,
    @SerializedName("freeDeliveryProgress")
    var freeDeliveryProgress: OrderResponse.FreeDeliveryProgress =
        OrderResponse.FreeDeliveryProgress(),

    )
