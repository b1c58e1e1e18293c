/*
 * Holds the sign-up fields, which Gson serializes to JSON under the key named in each annotation.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

/**
 * The keys are lower case except BirthDate, and renaming a property leaves the JSON unchanged.
 */
data class SignUpRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("BirthDate")
    val birthDate: String
)
