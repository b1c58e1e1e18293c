package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

/**
 * Answer of the access check: whether the stored session may go on, and for whom.
 */
data class RegistrationResponse(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("user")
    val user: RegistrationUserResponse? = null
)
