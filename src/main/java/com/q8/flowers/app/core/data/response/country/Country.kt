/*
 * Holds one country record that Gson fills from keys in either capitalized or camel-case form, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes all twenty fields
 * in declaration order, and the parcel constructor reads them back in that same order through the
 * primary constructor, so the two must change together. A shorter secondary constructor fills
 * fourteen fields from nullable values. getCurrencyString and getCountryName pick the Arabic or
 * the default text by a flag.
 */
package com.q8.flowers.app.core.data.response.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse

data class Country(

    @Expose
    @SerializedName("Capital")
    val capital: String = "",

    @Expose
    @SerializedName(value = "Code", alternate = ["code"])
    var code: String = "",

    @Expose
    @SerializedName(value = "Currency", alternate = ["currency"])
    var currency: String = "",

    @Expose
    @SerializedName(value = "CurrencyAr", alternate = ["currencyAr"])
    var currencyAr: String = "",

    @Expose
    @SerializedName(value = "CurrencyISO", alternate = ["currencyISO"])
    var currencyISO: String = "",

    @Expose
    @SerializedName(value = "DecimalNumber", alternate = ["decimalNumber"])
    var decimalNumber: Int = 0,

    @Expose
    @SerializedName(value = "Flag", alternate = ["flag"])
    var flag: String = "",

    @Expose
    @SerializedName(value = "FlagFullPath", alternate = ["flagFullPath"])
    var flagFullPath: String =  "",

    @Expose
    @SerializedName(value = "AppFlagFullPath", alternate = ["appFlagFullPath"])
    var appFlagFullPath: String =  "",

    @Expose
    @SerializedName(value = "HasMultiBranches", alternate = ["hasMultiBranches"])
    var hasMultiBranches: Boolean = false,

    @Expose
    @SerializedName(value = "ISOCode", alternate = ["iSOCode"])
    var iSOCode: String = "",

    @Expose
    @SerializedName(value = "Id", alternate = ["id"])
    var id: Int = 0,

    @Expose
    @SerializedName(value = "IsActive", alternate = ["isActive"])
    var isActive: Boolean = false,

    @Expose
    @SerializedName(value = "Name", alternate = ["name"])
    var name: String = "",

    @Expose
    @SerializedName(value = "NameAR", alternate = ["nameAR"])
    var nameAR: String = "",

    @Expose
    @SerializedName(value = "TimeZoneId", alternate = ["timeZoneId"])
    val timeZoneId: String = "",

    @SerializedName(value = "DefaultOpsId", alternate = ["defaultOpsId"])
    var defaultOpsId: Int = 0,

    @SerializedName(value = "Selected", alternate = ["selected"])
    var selected: Boolean = false,

    @JvmField
    @SerializedName(value = "OpsList", alternate = ["opsList"])
    var opsList: ArrayList<ListOfDataItemResponse> = arrayListOf(),

    @SerializedName(value = "FlagUrl", alternate = ["flagUrl"])
    val flagUrl: String = ""

):Parcelable{

    // Missing string values fall back to empty strings.
    constructor(
        currencyAr: String?,
        decimalNumber: Int,
        currencyISO: String?,
        currency: String?,
        flagFullPath: String?,
        id: Int,
        code: String?,
        flag: String?,
        name: String?,
        nameAR: String?,
        selected: Boolean,
        hasMultiBranches: Boolean,
        defaultOpsId: Int,
        iso: String?
    ) : this() {
        // Only fourteen fields are assigned here; capital, appFlagFullPath, isActive, timeZoneId,
        // opsList and flagUrl keep the defaults set by this().
        this.currencyAr = currencyAr ?: ""
        this.decimalNumber = decimalNumber
        this.currencyISO = currencyISO ?: ""
        this.currency = currency ?: ""
        this.flagFullPath = flagFullPath ?: ""
        this.id = id
        this.code = code ?: ""
        this.flag = flag ?: ""
        this.name = name ?: ""
        this.nameAR = nameAR ?: ""
        this.selected = selected
        this.hasMultiBranches = hasMultiBranches
        this.defaultOpsId = defaultOpsId
        // The parameter named iso fills iSOCode.
        this.iSOCode = iso ?: ""
    }

    // With twenty arguments this resolves to the primary constructor, not the fourteen-argument
    // one. Each read must match the type and position of its write in writeToParcel: for example,
    // the third readInt gives id and the readInt() != 0 right after it gives isActive.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        // The list size is followed by each entry.
        parcel.readInt().let { size ->
            ArrayList<ListOfDataItemResponse>(size).apply {
                // An empty list was written as size 0, so nothing is read here and the next value
                // read is flagUrl.
                repeat(size) {
                    // Entries are read with this class's loader to resolve ListOfDataItemResponse.
                    add(parcel.readParcelable<ListOfDataItemResponse>(Country::class.java.classLoader)!!)
                }
            }
        },
        parcel.readString()!!
    )

    // Returns currencyAr when isArabic is true, otherwise currency; either may be an empty string
    // when the source gave no value.
    fun getCurrencyString(isArabic: Boolean): String {
        return if (isArabic) currencyAr else currency
    }

    // Returns nameAR for true and name for false, with the same empty-string fallback.
    fun getCountryName(arabic: Boolean): String {
        return if (arabic) nameAR else name
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // This order defines the parcel layout. Booleans go out as 1 or 0 and are read back as true
    // for any nonzero int.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(capital)
            writeString(code)
            writeString(currency)
            writeString(currencyAr)
            writeString(currencyISO)
            writeInt(decimalNumber)
            writeString(flag)
            writeString(flagFullPath)
            writeString(appFlagFullPath)
            writeInt(if (hasMultiBranches) 1 else 0)
            writeString(iSOCode)
            writeInt(id)
            writeInt(if (isActive) 1 else 0)
            writeString(name)
            writeString(nameAR)
            writeString(timeZoneId)
            writeInt(defaultOpsId)
            writeInt(if (selected) 1 else 0)
            // The count comes before the entries so the reader knows how many readParcelable calls
            // to make; two ops entries give 2 followed by two parcelables.
            writeInt(opsList.size)
            opsList.forEach {
                writeParcelable(it, flags)
            }
            writeString(flagUrl)
        }
    }

    // Because the companion is named CREATOR, Android finds it as the static creator field that
    // rebuilds a Country from a parcel.
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }


}
