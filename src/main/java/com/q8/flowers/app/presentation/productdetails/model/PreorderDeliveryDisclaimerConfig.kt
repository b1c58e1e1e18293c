/*
 * Gson model for preorder delivery disclaimer text in English and Arabic.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.google.gson.annotations.SerializedName

data class PreorderDeliveryDisclaimerConfig(
    @SerializedName("textEn")
    val textEn: String,
    @SerializedName("textAr")
    val textAr: String,
)
