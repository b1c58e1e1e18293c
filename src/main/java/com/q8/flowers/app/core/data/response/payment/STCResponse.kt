/*
 * Payment status answer; absent keys give false and an empty message.
 */
package com.q8.flowers.app.core.data.response.payment

import com.google.gson.annotations.SerializedName

data class STCResponse(
    @SerializedName("status")
    val isStatus: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
