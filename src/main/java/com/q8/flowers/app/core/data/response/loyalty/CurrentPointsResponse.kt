/*
 * Carries the current loyalty points and their value as parsed from JSON by Gson.
 */
package com.q8.flowers.app.core.data.response.loyalty

import com.google.gson.annotations.SerializedName

data class CurrentPointsResponse(
    @SerializedName("points")
    val points: Int? = 0,
    @SerializedName("value")
    val value: Double? = 0.0
)
