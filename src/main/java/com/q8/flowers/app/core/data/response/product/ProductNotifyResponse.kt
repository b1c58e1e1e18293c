package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

/**
 * isStatus is true when the user is signed up to hear when the product is back in stock.
 */
data class ProductNotifyResponse(
    @SerializedName("status")
    val isStatus: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
