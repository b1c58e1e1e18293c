/*
 * Wraps an order reply: login data, the order itself, and redirect details.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.user.LoginResponse

data class SubmitOrderResponse(

    @SerializedName("LoginResult")
    var loginResult: LoginResponse? = LoginResponse(),
    @SerializedName(value = "Order", alternate = ["order"])
    var orderData: OrderResponse = OrderResponse(),
    @SerializedName(value = "RedirectUrl", alternate = ["redirectUrl"])
    var redirectUrl: String = "",
    @SerializedName(value = "RequiredRedirect", alternate = ["requiredRedirect"])
    var requiredRedirect: Boolean = false,
    @SerializedName("errorMsg")
    val errorMsg: String?
)
