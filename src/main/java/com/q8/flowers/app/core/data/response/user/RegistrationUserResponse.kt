/*
 * User part of the access check answer; every field has a default, so absent keys give 0 or empty
 * strings.
 */
package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

data class RegistrationUserResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = ""
)
