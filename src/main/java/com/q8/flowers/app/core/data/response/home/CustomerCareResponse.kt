/*
 * Holds one customer-care contact entry read from JSON by Gson and lets it travel between Android
 * components as a Parcelable. writeToParcel writes Id, Title, Value and LiveChat in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.q8.flowers.app.core.data.response.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerCareResponse(
    @Expose
    @SerializedName("Id") val Id: Int = 0,
    @Expose
    @SerializedName("Title") val Title: String = "",
    @Expose
    @SerializedName("Value") val Value: String = "",
    @Expose
    @SerializedName("LiveChat") val LiveChat: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeString(Title)
        parcel.writeString(Value)
        // LiveChat is stored as the int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (LiveChat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerCareResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerCareResponse {
            return CustomerCareResponse(
                parcel.readInt(),
                // Title
                parcel.readString()!!,
                // Value
                parcel.readString()!!,
                // LiveChat
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CustomerCareResponse?> {
            return arrayOfNulls(size)
        }
    }
}
