/*
 * Holds one card product mapped from JSON by Gson field names, plus isSelected, which the adapter
 * and view model toggle in place. A card counts as free only when productId is -1 and isDefault is
 * true, and name picks the Arabic or English title.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import com.google.gson.annotations.SerializedName

data class CustomCardItem(
    @SerializedName("productId")
    var productId: Int,
    @SerializedName("imageUrl")
    var imageURL: String,
    @SerializedName("isDefaultCard")
    var isDefault: Boolean,
    @SerializedName("nameAr")
    var nameAr: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("sku")
    var sku: String,
    @SerializedName("priceWithVat")
    var price: Double,
    var isSelected: Boolean = false
) {

    val isFreeCard get() = productId == -1 && isDefault

    val name = { isArabic: Boolean ->
        if (isArabic) {
            nameAr
        } else {
            nameEn
        }
    }
}
