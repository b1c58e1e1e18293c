package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * The latest order the home screen tracks.
 */
data class HomeTrackResponse(
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("statusString")
    val statusString: String = ""
)
