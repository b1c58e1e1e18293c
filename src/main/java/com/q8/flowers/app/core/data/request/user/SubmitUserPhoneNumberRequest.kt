/*
 * Carries a phone number and its country id, which Gson writes as PhoneNumber and PhoneCountryId.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

data class SubmitUserPhoneNumberRequest(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("PhoneCountryId")
    val countryId: Int
)
