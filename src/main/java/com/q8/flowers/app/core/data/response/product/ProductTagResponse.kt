package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductTagResponse(
    @SerializedName("Background") var Background: String? = "",
    @SerializedName("Color") var Color: String? = "",
    @SerializedName("Id") var Id: Int,
    @SerializedName("ProductId") var ProductId: Int,
    @SerializedName("Title") var Title: String? = "",
    @SerializedName("TitleAr") var TitleAr: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Background)
        parcel.writeString(Color)
        parcel.writeInt(Id)
        parcel.writeInt(ProductId)
        parcel.writeString(Title)
        parcel.writeString(TitleAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which naming the companion
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<ProductTagResponse> {
        override fun createFromParcel(parcel: Parcel): ProductTagResponse {
            // Reads must follow the exact order of writeToParcel: two strings, two ints, two
            // strings. Changing one side alone shifts every later field.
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
