/*
 * Gson model for delivery restriction disclaimer config, holding English and Arabic text and
 * button labels. Each SerializedName matches its property, so the JSON keys stay fixed if a
 * property is renamed.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.google.gson.annotations.SerializedName

data class DeliveryRestrictionDisclaimerConfig(
    @SerializedName("textEn")
    val textEn: String,
    @SerializedName("textAr")
    val textAr: String,
    @SerializedName("buttonTextEn")
    val buttonTextEn: String,
    @SerializedName("buttonTextAr")
    val buttonTextAr: String,
)
