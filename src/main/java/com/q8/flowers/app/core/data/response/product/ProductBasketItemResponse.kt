/*
 * Holds one basket item as parsed from JSON, picks its localized name and description, and works
 * out the price to show with VAT. The same object can be passed between Android components as a
 * Parcelable. writeToParcel and the CREATOR must read and write the fields in the same order.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.Preferences

/**
 * Each field is bound to its JSON key through SerializedName, so renaming a Kotlin property does
 * not change the JSON key it reads.
 */
data class ProductBasketItemResponse(
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("coverImage")
    var coverImage: String,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("descriptionArabic")
    var descriptionArabic: String = "",
    @SerializedName("id")
    var id: Int,
    @SerializedName("inStock")
    var inStock: Boolean,
    @SerializedName("maximumSelection")
    var maximumSelection: Int,
    @SerializedName("orderId")
    var orderId: Int,

    @SerializedName("price")
    var price: Double,
    @SerializedName("priceWithVat")
    var priceWithVat: Double,
    @SerializedName("discountPriceWithVat")
    var discountPriceWithVat: Double,

    @SerializedName("productId")
    var productId: Int,
    @SerializedName("productName")
    var productName: String = "",
    @SerializedName("productNameArabic")
    var productNameArabic: String = "",
    @SerializedName("seletedItem")
    var selectedItem: Boolean = false
) : Parcelable {
    /**
     * When isArabic is true, the trimmed Arabic name is returned as is; otherwise the trimmed
     * default name is returned.
     */
    fun getName(isArabic: Boolean): String {
        val name: String? = if (isArabic) {
            productNameArabic.trim()
        } else null
        return name ?: productName.trim()
    }

    /**
     * Uses the same rule as getName: the trimmed Arabic text when isArabic is true, else the
     * trimmed default description.
     */
    fun getDescription(isArabic: Boolean): String {
        val description: String? = if (isArabic) {
            descriptionArabic.trim()
        } else null
        return description ?: this.description.trim()
    }

    // Falls back to the VAT-inclusive price, then to the net price plus the city's VAT
    fun getFinalPriceWithVat(): Double {
        var finalPrice = discountPriceWithVat
        // The negated comparison treats zero, negative values and NaN alike as "no price". For
        // example, with discount 0.0 and priceWithVat 12.0, the result is 12.0.
        if (!(finalPrice > 0.0)) {
            finalPrice = priceWithVat
            if (!(finalPrice > 0.0)) {
                finalPrice = price + (Preferences.city.vat / 100) * price
            }
        }
        return finalPrice
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 or 0, and read back with != 0.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(categoryId)
        parcel.writeString(coverImage)
        parcel.writeString(description)
        parcel.writeString(descriptionArabic)
        parcel.writeInt(id)
        parcel.writeInt(if (inStock) 1 else 0)
        parcel.writeInt(maximumSelection)
        parcel.writeInt(orderId)
        parcel.writeDouble(price)
        parcel.writeDouble(priceWithVat)
        parcel.writeDouble(discountPriceWithVat)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(productNameArabic)
        parcel.writeInt(if (selectedItem) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductBasketItemResponse> {
        override fun createFromParcel(parcel: Parcel): ProductBasketItemResponse {
            // Arguments are read in exactly the order writeToParcel wrote them. Each string uses
            // !!, so a null read here throws.
            return ProductBasketItemResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Fills the array with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<ProductBasketItemResponse?> {
            return arrayOfNulls(size)
        }
    }

}
