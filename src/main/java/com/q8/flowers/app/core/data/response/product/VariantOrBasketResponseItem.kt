/*
 * Parcelable, Gson-mapped item for either a product variant or a basket, with its product basket
 * items, a max quantity and Arabic and English titles. Its properties are mutable vars, and both
 * titles are nullable with empty-string defaults.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then
import com.q8.flowers.app.util.extentions.replacementOrValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantOrBasketResponseItem(

    @SerializedName("id")
    var id: Int = 0,
@SerializedName("maxQty")
    var maxQty: Int = 0,
@SerializedName("orderId")
    var orderId: Int = 0,

    @SerializedName("productBasketItems")
    var productBasketItems: ArrayList<ProductBasketItemResponse> = arrayListOf(),

    @SerializedName("productId")
    var productId: Int = 0,

    @SerializedName("titleAr")
    var titleAr: String? = "",

    @SerializedName("titleEn")
    var titleEn: String? = ""
) : Parcelable {
    /**
     * The Arabic-side expression is used unless it evaluates to null, in which case the English
     * title passed through replacementOrValue is returned.
     */
    fun getNameString(isArabic: Boolean) =
        (isArabic.then(titleAr.replacementOrValue())) ?: titleEn.replacementOrValue()
}
