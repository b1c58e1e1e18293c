package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response

import com.google.gson.annotations.SerializedName

/**
 * Success body of a Google Pay tokenisation: the token to pay with and the card's first digits.
 */
data class GooglePayTokenisationResponse(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("bin")
    val bin: String? = null,
)
