package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

/**
 * Both values arrive already Base64-encoded from the caller.
 */
data class LogInRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
