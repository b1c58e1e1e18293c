/*
 * Holds a phone number, a note and a wallet flag, sent as a payment payload mapped by Gson.
 */
package com.q8.flowers.app.core.data.request.payment

import com.google.gson.annotations.SerializedName

data class STCRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("noteForDralenia")
    val noteForDralenia: String,
    @SerializedName("paidFromWallet")
    val paidFromWallet: Boolean
)
