/*
 * Holds gift-wrap options that Gson deserializes as a LinkedHashMap from a string key to a list of
 * GiftWrapModel, keeping the keys in insertion order. The map implements Parcelable by hand,
 * through its own CREATOR, writeToParcel and describeContents. The nested model is generated by
 * Parcelize.
 */
package com.q8.flowers.app.presentation.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then
import kotlinx.parcelize.Parcelize

class GiftWrapListResponse: LinkedHashMap<String, List<GiftWrapListResponse.GiftWrapModel>>(), Parcelable {
    /**
     * Every JSON-backed field is nullable with a default, so a missing key leaves that default in
     * place. isSelected has no serialized name and starts false.
     */
    @Parcelize
    data class GiftWrapModel(
        @SerializedName("imageUrl")
        val imageUrl: String? = "",
        @SerializedName("nameAr")
        val nameAr: String? = "",
        @SerializedName("nameEn")
        val nameEn: String? = "",
        @SerializedName("priceWithVat")
        val priceWithVat: Double? = 0.0,
        @SerializedName("productId")
        val productId: Int? = 0,
        @SerializedName("sku")
        val sku: String? = "",
        var isSelected : Boolean = false
    ) : Parcelable {
        /**
         * When the result of then is null, the name falls back to nameEn, and then to an empty
         * string when both are absent.
         */
        fun getName(isArabic : Boolean) = isArabic.then(nameAr ?: "") ?: nameEn ?: ""
    }

    /**
     * Reads the single int written by writeToParcel, keeping reads and writes in step, and returns
     * a freshly constructed instance.
     */
    companion object CREATOR : Parcelable.Creator<GiftWrapListResponse> {
        override fun createFromParcel(parcel: Parcel): GiftWrapListResponse {
            parcel.readInt()
            return GiftWrapListResponse()
        }

        override fun newArray(size: Int): Array<GiftWrapListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
