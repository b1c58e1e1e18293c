/*
 * Pairs a filter type with its value, which Gson annotations map to the JSON keys type and value,
 * and carries the pair between Android components as a Parcelable.
 */
package com.dralenia.marketinganalytics.segment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 data class FiltersItem(

    @Expose
    @SerializedName("type")
    var type: String?="",

    @Expose
    @SerializedName("value")
    var value: String?=""
) :  Parcelable {

    /**
     * Writes type before value, and createFromParcel reads them in that same order, so the two
     * methods must change together; because both fields are nullable, a null written here comes
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltersItem> {
        override fun createFromParcel(parcel: Parcel): FiltersItem {
            return FiltersItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FiltersItem?> {
            return arrayOfNulls(size)
        }
    }
}
