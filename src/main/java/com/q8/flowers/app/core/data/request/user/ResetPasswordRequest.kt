/*
 * Sends the email and sourceSite strings, both required, as a payload mapped by Gson.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("sourceSite")
    val sourceSite: String
)
