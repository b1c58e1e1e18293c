package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

/**
 * The user as stored after the profile change.
 */
data class ProfileEditResponse(
    @SerializedName("user")
    val user: UserResponse = UserResponse()
)
