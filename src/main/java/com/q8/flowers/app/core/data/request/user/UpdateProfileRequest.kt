/*
 * Carries edited profile fields, which Gson serializes to JSON under the capitalized keys in the
 * annotations.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

/**
 * isUpdateLoyalty is written under the key UpdateLoyality exactly as annotated, and country is
 * written as Country.
 */
data class UpdateProfileRequest(
    @SerializedName("FName")
    val firstName: String,
    @SerializedName("LName")
    val lastName: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("BirthDate")
    val birthDate: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("Gender")
    val gender: Int,
    @SerializedName("Country")
    val country: Int,
    @SerializedName("UpdateLoyality")
    val isUpdateLoyalty: Boolean
)
