/*
 * Parcelable summary of the last delivered order, read with Gson, holding its id (null when
 * absent) and the recipient name.
 */
package com.q8.flowers.app.presentation.orderRating.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastDeliveredOrderRatingResponse(
    @SerializedName("orderId")
    val orderId: Int? = null,
    @SerializedName("recipientName")
    val recipientName: String = "",
) : Parcelable
