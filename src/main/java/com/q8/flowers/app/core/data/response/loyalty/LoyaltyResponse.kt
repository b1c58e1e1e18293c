package com.q8.flowers.app.core.data.response.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The loyalty session: url is the page the loyalty screen opens.
 */
data class LoyaltyResponse(
    @SerializedName("url")
    val url: String = ""
)
