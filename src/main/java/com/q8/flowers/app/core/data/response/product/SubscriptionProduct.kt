/*
 * Holds one subscription product that Gson fills from the JSON keys named in each SerializedName,
 * and lets it travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel handle
 * the fields in the same order, storing images as a count followed by each image's record.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionProduct(
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: ArrayList<SubscriptionImageResponse>,
    @SerializedName("name")
    val name: String,
    @SerializedName("productType")
    val productType: Int,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("startingPrice")
    val startingPrice: Double,
    @SerializedName("subscriptionType")
    val subscriptionType: Int,
    @SerializedName("sku")
    val sku: String
) : Parcelable {

    /**
     * Field order is the parcel format: createFromParcel reads the same sequence, so any added,
     * removed or moved field must change in both places, or later fields are read from the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImage)
        parcel.writeString(currency)
        parcel.writeString(description)
        parcel.writeInt(id)
        // The count tells the reader how many image records follow; for two images this writes 2,
        // then each image writes its own fields inline.
        parcel.writeInt(images.size)
            for(image in images){
                image.writeToParcel(parcel,flags)
            }
        parcel.writeString(name)
        parcel.writeInt(productType)
        parcel.writeString(shortDescription)
        parcel.writeDouble(startingPrice)
        parcel.writeInt(subscriptionType)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionProduct> {
        override fun createFromParcel(parcel: Parcel): SubscriptionProduct {
            // Each !! throws NullPointerException if a null string is read, so the parcel must
            // hold non-null strings at these positions.
            val coverImage = parcel.readString()!!
            val currency = parcel.readString()!!
            val  description = parcel.readString()!!
            val  id = parcel.readInt()
            val list : java.util.ArrayList<SubscriptionImageResponse> = arrayListOf()
            val size = parcel.readInt()
            // Reads exactly size image records; a size of 0 leaves the list empty, and the next
            // read is name.
            for(i in 0 until size) {
                val image = SubscriptionImageResponse.CREATOR.createFromParcel(parcel)
                list.add(image)
            }
            val name = parcel.readString()!!
            val productType = parcel.readInt()
            val shortDescription = parcel.readString()!!
            val startingPrice = parcel.readDouble()
            val subscriptionType = parcel.readInt()
            val sku = parcel.readString()!!
            return SubscriptionProduct(coverImage,currency,description,id,list,name,productType,shortDescription,startingPrice,subscriptionType,sku)
        }

        override fun newArray(size: Int): Array<SubscriptionProduct?> {
            return arrayOfNulls(size)
        }
    }

}
