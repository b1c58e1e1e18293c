/*
 * Describes one size variant of a product: its dimensions, name, image and nested pricing, which
 * Gson fills in. When parcelled, the pricing's own values are written inline, between name and
 * productId, instead of as a separate Parcelable.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SizeResponseModel(
    @SerializedName("height")
    val height: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("pricing")
    val pricing: SizePricingResponse,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("sizeId")
    val sizeId: Int,
    @SerializedName("width")
    val width: Double,
    @SerializedName("image")
    val image: String,
) : Parcelable {
    /**
     * Must mirror writeToParcel. SizePricingResponse.createFromParcel consumes exactly its three
     * values at this position before productId is read. Each readString()!! throws if a null
     * string was written.
     */
    constructor(parcel: Parcel) : this(
        height = parcel.readDouble(),
        name = parcel.readString()!!,
        pricing = SizePricingResponse.createFromParcel(parcel),
        productId = parcel.readInt(),
        size = parcel.readInt(),
        sizeId = parcel.readInt(),
        width = parcel.readDouble(),
        image = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(height)
        parcel.writeString(name)
        // Writes pricing without class information, so the reader must decode it at the same
        // position with SizePricingResponse.createFromParcel.
        pricing.writeToParcel(parcel, flags)
        parcel.writeInt(productId)
        parcel.writeInt(size)
        parcel.writeInt(sizeId)
        parcel.writeDouble(width)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeResponseModel> {
        override fun createFromParcel(parcel: Parcel): SizeResponseModel {
            return SizeResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SizeResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
