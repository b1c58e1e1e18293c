/*
 * Describes a product tag, with colours and titles in two languages, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because id and productId have no defaults there is no no-argument constructor, so Gson can leave
 * absent strings null; hence String?.
 */
data class ProductTagResponse(
    @SerializedName("Background") var background: String? = "",
    @SerializedName("Color") var color: String? = "",
    @SerializedName("Id") var id: Int,
    @SerializedName("ProductId") var productId: Int,
    @SerializedName("Title") var title: String? = "",
    @SerializedName("TitleAr") var titleAr: String? = ""
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(color)
        parcel.writeInt(id)
        parcel.writeInt(productId)
        parcel.writeString(title)
        parcel.writeString(titleAr)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<ProductTagResponse> {
        override fun createFromParcel(parcel: Parcel): ProductTagResponse {
            // The arguments follow the constructor's order, matching writeToParcel's sequence.
            return ProductTagResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
