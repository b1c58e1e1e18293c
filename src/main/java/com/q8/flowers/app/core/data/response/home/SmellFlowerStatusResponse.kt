/*
 * Switch answer with a message; absent keys read as disabled and empty.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName

data class SmellFlowerStatusResponse(
    @SerializedName("enabled")
    val isEnabled: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
