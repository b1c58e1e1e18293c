/*
 * Carries the message, result text and status and success flags returned when checkout starts. It
 * serializes them to a Parcel in declaration order so the object can be passed between Android
 * components.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckOutStartResponseModel(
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
     * This order is a contract with createFromParcel: the strings come first, then status and
     * success as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeString(message)
            parcel.writeString(result)
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeInt(if (success) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<CheckOutStartResponseModel> {
        override fun createFromParcel(parcel: Parcel): CheckOutStartResponseModel {

            // Arguments are read in write order, and a nonzero int becomes true.
            return CheckOutStartResponseModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CheckOutStartResponseModel?> {
            return arrayOfNulls(size)
        }
    }


}
