/*
 * Holds the message, result text and status and success flags returned by the gift pickup request,
 * mapped from JSON by the Gson keys. It flattens these into a Parcel so the object can be passed
 * between Android components.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddGiftPickupResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: String,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("success")
    var success: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two strings, then the two booleans as ints (true becomes 1, false 0);
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeString(message)
            parcel.writeString(result)
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddGiftPickupResponse> {
        override fun createFromParcel(parcel: Parcel): AddGiftPickupResponse {

            // Arguments follow the write order, and any nonzero int reads back as true.
            return AddGiftPickupResponse(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AddGiftPickupResponse?> {
            return arrayOfNulls(size)
        }
    }


}
