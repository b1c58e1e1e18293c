/*
 * Carries the fields of an order submission as a payload mapped by Gson, where each JSON key
 * matches its Kotlin property name.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass autoRenew, callbackUrl, savedCardId, the note, paymentType, paymentVendor and
 * saveCard. cardID defaults to -1, both payment flags to false, and tapToken and cardBin to empty
 * strings.
 */
data class SubmitOrderRequest(
    @SerializedName("autoRenew")
    val autoRenew: Boolean,
    @SerializedName("callbackUrl")
    val callbackUrl: String,
    @SerializedName("cardID")
    val cardID: Int? = -1,
    @SerializedName("savedCardId")
    val savedCardId: String?,
    @SerializedName("noteForDralenia")
    val noteForDralenia: String,
    @SerializedName("paidFromWallet")
    val paidFromWallet: Boolean = false,
    @SerializedName("payWithPoints")
    val payWithPoints: Boolean = false,
    @SerializedName("paymentType")
    val paymentType: Int,
    @SerializedName("paymentVendor")
    val paymentVendor: Int,
    @SerializedName("saveCard")
    val saveCard: Boolean,
    @SerializedName("tapToken")
    val tapToken: String = "",
    @SerializedName("cardBin")
    val cardBin: String = "",
)
