/*
 * Carries the loyalty balance, redemption and VIP status fields that Gson fills from JSON.
 */
package com.q8.flowers.app.core.data.response.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * start from these defaults.
 */
data class DraleniaPointsResponse(
    @SerializedName("allTimePoints")
    val allTimePoints: Int = 0,
    @SerializedName("currentPoints")
    val currentPoints: Int = 0,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean = false,
    @SerializedName("percentage")
    val percentage: Double = 0.0,
    @SerializedName("redeemableBalance")
    val redeemableBalance: Double = 0.0,
    @SerializedName("remainingPoints")
    val remainingPoints: Int = 0,
    @SerializedName("isVIP")
    val isVIP: Boolean = false,
    @SerializedName("showCountdown")
    val showCountdown: Boolean = false
)
