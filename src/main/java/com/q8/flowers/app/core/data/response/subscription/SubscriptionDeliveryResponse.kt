/*
 * Holds one delivery option with an id, price and title, filled from JSON by Gson, and makes it
 * Parcelable so it can travel in a Bundle or Intent. CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.q8.flowers.app.core.data.response.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionDeliveryResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("price")
    var price: Double,
    @SerializedName("title")
    var title: String
) : Parcelable {
    /**
     * Reads an int, then a double, then a string, in the same order writeToParcel writes them. A
     * null title makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(price)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDeliveryResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDeliveryResponse {
            return SubscriptionDeliveryResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionDeliveryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
