/*
 * Holds one recurrence option, an id and a title, filled from JSON by Gson and made Parcelable so
 * CREATOR can rebuild it from a Parcel.
 */
package com.q8.flowers.app.core.data.response.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionRecurring(
    @SerializedName("id")
    var id:Int,
    @SerializedName("title")
    var title:String
) : Parcelable{
    /**
     * Reads the int and then the string, matching writeToParcel. A null title makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionRecurring> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRecurring {
            return SubscriptionRecurring(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionRecurring?> {
            return arrayOfNulls(size)
        }
    }
}
