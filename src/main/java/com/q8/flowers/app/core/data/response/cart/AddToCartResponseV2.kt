/*
 * Holds a cart reply read by Gson, with line items and payment details typed by OrderResponse's
 * nested classes, plus totals, coupon, ids and flags. Every parameter has a default, so Kotlin
 * also gives the class a no-argument constructor.
 */
package com.q8.flowers.app.core.data.response.cart

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.order.OrderResponse

/**
 * success gates the conversion in toOrderResponse. freeDeliveryProgress is the only mutable,
 * nullable field, and it defaults to an empty FreeDeliveryProgress rather than null.
 */
data class AddToCartResponseV2(
    @SerializedName("cart")
    val cart: ArrayList<OrderResponse.Cart> = arrayListOf(),
    @SerializedName("couponCode")
    val couponCode: String = "",
    @SerializedName("deliveryCost")
    val deliveryCost: Double = 0.0,
    @SerializedName("grandTotal")
    val grandTotal: Double = 0.0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("paymentDetails")
    val paymentDetails: List<OrderResponse.PaymentDetail> = listOf(),
    @SerializedName("showCartPopup")
    val showCartPopup: Boolean = false,
    @SerializedName("subTotal")
    val subTotal: Double = 0.0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("usdGrandTotal")
    val usdGrandTotal: Double = 0.0,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("vatAmount")
    val vatAmount: Double = 0.0,
    @SerializedName("freeDeliveryProgress")
    var freeDeliveryProgress: OrderResponse.FreeDeliveryProgress? = OrderResponse.FreeDeliveryProgress(),
)
