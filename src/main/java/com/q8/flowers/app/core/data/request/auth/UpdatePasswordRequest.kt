/*
 * Holds the old and new passwords, which Gson serializes under the capitalized keys OldPassword
 * and NewPassword.
 */
package com.q8.flowers.app.core.data.request.auth

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("OldPassword")
    val oldPassword: String,
    @SerializedName("NewPassword")
    val newPassword: String
)
