/*
 * Holds a parsed reply with a message, a result string and two separate boolean flags, status and
 * success.
 */
package com.q8.flowers.app.core.data.response.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("success")
    val success: Boolean
)
