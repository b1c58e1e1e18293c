/*
 * Request body sending a premium invitation code under the JSON key code.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

data class SendPremiumInvitationRequest(
    @SerializedName("code")
    val code: String
)
