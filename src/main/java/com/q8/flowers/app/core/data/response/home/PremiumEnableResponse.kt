package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName

/**
 * Whether the premium section is switched on for this country.
 */
data class PremiumEnableResponse(
    @SerializedName("enabled")
    val isEnabled: Boolean = false
)
