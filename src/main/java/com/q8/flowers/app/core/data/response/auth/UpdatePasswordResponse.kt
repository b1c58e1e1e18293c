/*
 * Password update answer; a missing message key leaves it an empty string.
 */
package com.q8.flowers.app.core.data.response.auth

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("message")
    val message: String = ""
)
