/*
 * Carries one checkout item's name, SKU and quantity for Gson; quantity has no default, so every
 * caller must supply it.
 */
package com.dralenia.marketinganalytics.mixpannel.models

import com.google.gson.annotations.SerializedName

data class CheckoutProductEventModel(

    @SerializedName(value = "productName")
    var productName: String? = "",
    @SerializedName(value = "productSKU")
    var productSKU: String? = "",
    @SerializedName(value = "productQty")
    var productQty: Int?
)
