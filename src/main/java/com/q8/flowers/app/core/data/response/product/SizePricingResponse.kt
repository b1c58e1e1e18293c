/*
 * Holds the regular and discounted price of one size option, which Gson fills from lowercase keys.
 * It writes itself into an Android Parcel as a double, an int and a double.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SizePricingResponse(
    @SerializedName("discountPrice")
    val discountPrice: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Double
): Parcelable {
    /**
     * Reads in exactly the order that writeToParcel writes. Reordering either side would silently
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(discountPrice)
        parcel.writeInt(id)
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizePricingResponse> {
        override fun createFromParcel(parcel: Parcel): SizePricingResponse {
            return SizePricingResponse(parcel)
        }

        override fun newArray(size: Int): Array<SizePricingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
