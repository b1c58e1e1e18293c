package com.q8.flowers.app.core.domain.model.operationCenter

import android.os.Parcel
import android.os.Parcelable

data class OperationCenterInfo(
    val countryId: Int,
    val checkoutPK: String,
    val callCenter: String,
    val enableSTCPay: Boolean,
    val enableGooglePay: Boolean,
    val enableUnknownAddress: Boolean,
    val freeDeliveryAmount: Double,
    val freeDeliveryEnabled: Boolean,
    val iconUrl: String,
    val id: Int,
    val lat: String,
    val lon: String,
    val nickname: String,
    val titleAr: String,
    val titleEn: String,
    val usdExchangeRate: Double,
    val braillePrintEnabled: Boolean,
    val whatsapp: String,
    val vat: Double,
    val liveLink: String,
    val betaLink: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OperationCenterInfo> {
        /**
         * Arguments must follow writeToParcel's order exactly. A parcel carries no field names, so
         * one swap shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = OperationCenterInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OperationCenterInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A new property needs its write here and its read in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryId)
        parcel.writeString(checkoutPK)
        parcel.writeString(callCenter)
        parcel.writeInt(if (enableSTCPay) 1 else 0)
        parcel.writeInt(if (enableGooglePay) 1 else 0)
        parcel.writeInt(if (enableUnknownAddress) 1 else 0)
        parcel.writeDouble(freeDeliveryAmount)
        parcel.writeInt(if (freeDeliveryEnabled) 1 else 0)
        parcel.writeString(iconUrl)
        parcel.writeInt(id)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(nickname)
        parcel.writeString(titleAr)
        parcel.writeString(titleEn)
        parcel.writeDouble(usdExchangeRate)
        parcel.writeInt(if (braillePrintEnabled) 1 else 0)
        parcel.writeString(whatsapp)
        parcel.writeDouble(vat)
        parcel.writeString(liveLink)
        parcel.writeString(betaLink)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
