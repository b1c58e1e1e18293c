/*
 * Carries a name, email, country ID and phone, all required, as a payload mapped by Gson.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

data class FastRegistrationRequest(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("CountryId")
    val countryId: Int,
    @SerializedName("Phone")
    val phone: String
)
