/*
 * Gson request body whose userType property is written under the JSON key vipSessionPage, not its
 * Kotlin name.
 */
package com.q8.flowers.app.core.data.request.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyGardenRequestModel(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("vipSessionPage")
    val userType: Int
) {
    /**
     * userTypeValue supplies the Int for userType: NORMAL gives 0, VIP gives 1.
     */
    enum class UserType(val userTypeValue: Int) {
        NORMAL(0), VIP(1)
    }
}
