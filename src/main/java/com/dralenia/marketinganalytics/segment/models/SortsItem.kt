/*
 * Holds a type and value string pair, mapped to JSON keys by Gson and passed through Android
 * Parcels. writeToParcel writes type then value, and createFromParcel reads them in that same
 * order.
 */
package com.dralenia.marketinganalytics.segment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortsItem(
        @Expose  @SerializedName("type")
        var type:String?= "",
        @Expose  @SerializedName("value")
        var value:String?= "") : Parcelable{

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SortsItem> = SortsItem.Creator()
    }

    class Creator : Parcelable.Creator<SortsItem>{
        /**
         * Argument order must match the write order, or type and value come back swapped.
         */
        override fun createFromParcel(source: Parcel): SortsItem  = SortsItem(source.readString(), source.readString())
        override fun newArray(size: Int): Array<SortsItem?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }

}
