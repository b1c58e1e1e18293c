/*
 * Carries the signup reward points read from JSON, defaulting to 0 when absent.
 */
package com.q8.flowers.app.core.data.response.loyalty

import com.google.gson.annotations.SerializedName

data class DraleniaPointsSignupResponse(
    @SerializedName("signupReward")
    val signupReward: Int = 0
)
