package com.q8.flowers.app.core.data.response.delivery

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.order.OrderResponse

/**
 * Answer of the cart endpoints: the order as it stands after the change. Every parameter has a
 * default, so Gson keeps these values for absent keys.
 */
data class AddToCartResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("order")
    val order: OrderResponse = OrderResponse(),
    @SerializedName("showCartPopup")
    val showCartPopup: Boolean = false,
    @SerializedName("success")
    val isSuccess: Boolean = false
) {
    val isShowCartPopup: Boolean
        get() = showCartPopup
}
