/*
 * Gson model for a password-reset reply, holding a nullable link and a message.
 */
package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("link")
    val link:String? = "",
    @SerializedName("message")
    val message:String = ""
)
