/*
 * Carries a care product parsed by Gson and passes it between Android components as a Parcelable.
 * writeToParcel writes description, id and image in that order, and Creator must read them back in
 * that same order.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CareProduct(
    @SerializedName("description")
    var description: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("image")
    var image: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CareProduct> {
        override fun createFromParcel(parcel: Parcel): CareProduct {
            // The !! throws if a null string comes back, since both string fields are non-null.
            return CareProduct(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CareProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CareProduct> = Creator()
    }
}
