package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

/**
 * isStatus is true when the product offers to tell the user when it is back in stock; the product page then shows its
 * notify-me button in place of add to cart.
 */
data class ProductNotifyResponse(
    @SerializedName("status")
    val isStatus: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
