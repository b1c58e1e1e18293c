/*
 * Holds one operations center record that Gson fills from the JSON keys given in SerializedName,
 * with country names in two languages, flag paths, currency details and a nested list of
 * ListOfDataItemResponse items. It is Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order. Booleans travel as ints, and the nested list travels as a count followed
 * by its items.
 */
package com.q8.flowers.app.core.data.response.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpsCenterResponse(
    @SerializedName("DefaultOpsId")
    var defaultOpsId: Int,
    @SerializedName("Flag")
    var flag: String?,
    @SerializedName("FlagFullPath")
    var flagFullPath: String?,
    @SerializedName("AppFlagFullPath")
    val appFlagFullPath : String?,
    @SerializedName("HasMultiBranches")
    var isHasMultiBranches: Boolean,
    @JvmField
    @SerializedName("Id")
    var id: Int,
    @JvmField
    @SerializedName("Name")
    var name: String?,
    @JvmField
    @SerializedName("NameAR")
    var nameAR: String?,
    @JvmField
    @SerializedName("Selected")
    var selected: Boolean,
    @SerializedName("CurrencyAr")
    var currencyAr: String?,
    @SerializedName("ISOCode")
    var iSOCode: String?,
    @SerializedName("DecimalNumber")
    var decimalNumber: Int,
    @SerializedName("CurrencyISO")
    var currencyISO: String?,
    @SerializedName("Currency")
    var currency: String?,
    @SerializedName("Code")
    var code: String?,
    @JvmField
    @SerializedName("OpsList")
    var opsList: ArrayList<ListOfDataItemResponse> = ArrayList()
) : Parcelable {

    /**
     * Returns nameAR when isArabic is true and name otherwise, so the result can be null.
     */
    fun getCountryName(isArabic: Boolean) = if (isArabic) nameAR else name

    companion object CREATOR : Parcelable.Creator<OpsCenterResponse> {
        /**
         * Constructor arguments are read by position, so this sequence must match writeToParcel
         * entry for entry; moving or adding a field on one side only shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel) = OpsCenterResponse(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<ListOfDataItemResponse>().apply {
                // Reads the count that writeToParcel stored and then reads that many items, so a
                // count of 0 gives an empty list.
                repeat(parcel.readInt()) {
                    // Items are resolved with this class's class loader.
                    add(parcel.readParcelable(OpsCenterResponse::class.java.classLoader))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<OpsCenterResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(defaultOpsId)
            writeString(flag)
            writeString(flagFullPath)
            writeString(appFlagFullPath)
            // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt((if (isHasMultiBranches) 1 else 0))
            writeInt(id)
            writeString(name)
            writeString(nameAR)
            writeInt((if (selected) 1 else 0))
            writeString(currencyAr)
            writeString(iSOCode)
            writeInt(decimalNumber)
            writeString(currencyISO)
            writeString(currency)
            writeString(code)
            // The size goes first so that the reader knows how many items follow.
            writeInt(opsList.size)
            for (i in opsList)
                writeParcelable(i, flags)
        }
    }

}
