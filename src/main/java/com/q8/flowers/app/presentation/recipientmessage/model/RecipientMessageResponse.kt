/*
 * Holds the recipient message payload read from JSON by Gson; being Parcelable, it can be put into
 * a Bundle or Intent.
 */
package com.q8.flowers.app.presentation.recipientmessage.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * mediaType stays a raw Int; MediaType.fromValue turns it into IMAGE or VIDEO, or null for unknown
 * codes.
 */
@Parcelize
data class RecipientMessageResponse(
    @SerializedName("mediaType") val mediaType: Int? = null,
    @SerializedName("mediaUrl") val mediaUrl: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipientName") val recipientName: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null
) : Parcelable
