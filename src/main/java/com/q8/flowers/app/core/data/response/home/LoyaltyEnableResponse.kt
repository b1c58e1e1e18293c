/*
 * Loyalty switch answer; an absent enabled key reads as off.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName

data class LoyaltyEnableResponse(
    @SerializedName("enabled")
    val isEnabled: Boolean = false
)
