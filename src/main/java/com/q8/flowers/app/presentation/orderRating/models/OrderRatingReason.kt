/*
 * Holds one feedback reason from the API, with Arabic and English text, and can also be shown as a
 * RecyclerView item. The adapter changes isSelected to track whether the user has ticked the
 * reason.
 */
package com.q8.flowers.app.presentation.orderRating.models

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.util.extentions.then

data class OrderRatingReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isActive")
    val isActive: Boolean = true,
    @SerializedName("order")
    val order: Int = -1,
    @SerializedName("reasonAr")
    val reasonAr: String = "",
    @SerializedName("reasonEn")
    val reasonEn: String = "",
    @SerializedName("showTo")
    val showTo: Int = 1,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
) : ItemModel {

    /**
     * The elvis operator returns reasonEn whenever the then call yields null.
     */
    fun getReason(isArabic: Boolean): String = isArabic.then(reasonAr) ?: reasonEn

}
