/*
 * Holds profile fields for one user; every field is nullable but defaults to -1, an empty string
 * or false rather than null.
 */
package com.dralenia.marketinganalytics.model

data class AnalyticsUserData(
    val id: Int? = -1,
    val uuid: String? = "",
    val name: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val birthDate: String? = "",
    val isCommunityMember: Boolean? = false,
    val isLoyaltyRegistered: Boolean? = false,
    val countryCode: String? = "",
    val countryName: String? = "",
    val currency: String? = "",
    val age: Int? = -1,
    val gender: Int? = -1,
    val hashedEmail: String? = ""
)
