/*
 * Pairs a full-size image reference with its thumbnail. Gson fills both from JSON, and both go
 * into a Parcel as two strings in order.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionImageResponse(
    @SerializedName("fullImage")
    val fullImage: String,
    @SerializedName("thumbnail")
    val thumbnail: String
) : Parcelable {
    /**
     * Reads fullImage then thumbnail, matching writeToParcel. readString()!! throws a
     * NullPointerException if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullImage)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionImageResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionImageResponse {
            return SubscriptionImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionImageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
