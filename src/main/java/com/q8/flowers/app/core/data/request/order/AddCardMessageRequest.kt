/*
 * Gson body for a card message; several JSON keys start with a capital letter, so they must stay
 * exactly as annotated.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

/**
 * cardId is the only nullable field; by default Gson leaves a null field out of the JSON.
 */
data class AddCardMessageRequest(
    @SerializedName("cardFrom")
    val cardFrom: String,
    @SerializedName("cardTo")
    val cardTo: String,
    @SerializedName("cardMessage")
    val cardMessage: String,
    @SerializedName("FeelingLink")
    val feelingLink: String,
    @SerializedName("ShareNamewithRecipent")
    val shareNameWithRecipient: Boolean,
    @SerializedName("IsBraillePrint")
    val isBraillePrint: Boolean,
    @SerializedName("CardId")
    val cardId: Int?
)
