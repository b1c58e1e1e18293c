package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

/**
 * A notice shown on the product page; an empty message shows nothing.
 */
data class ProductMessageResponse(
    @SerializedName("message")
    val message: String? = ""
)
