package com.q8.flowers.app.core.domain.model.operationCenter

import android.os.Parcel
import android.os.Parcelable
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse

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

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, turning each int flag back
     * into a Boolean with != 0. A readString() that returns null at any of the String positions
     * makes !! throw NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<OperationCenterInfo> {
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
     * Each Boolean is written as 1 or 0; for example, enableSTCPay = true is written as 1 and read
     * back as 1 != 0, which is true. Doubles and Strings keep their declared order, which the
     * reader relies on.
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

    override fun describeContents(): Int {
        return 0
    }
}

/**
 * The icon comes from countryFlagUrl, not from the response, and a null liveLink or betaLink
 * becomes "", so every String property stays non-null as the Parcel reader requires.
 */
fun ListOfDataItemResponse.toDomain(countryFlagUrl: String): OperationCenterInfo =
    OperationCenterInfo(
        countryId = countryID,
        checkoutPK = checkoutPK,
        callCenter = callCenter,
        enableSTCPay = isEnableSTCPay,
        enableGooglePay = isGooglePayEnabled,
        enableUnknownAddress = isEnableUnknownAddress,
        freeDeliveryAmount = freeDeliveryAmount,
        freeDeliveryEnabled = isFreeDeliveryEnabled,
        iconUrl = countryFlagUrl,
        id = id,
        lat = lat,
        lon = lng,
        nickname = nickName,
        titleAr = titleAr,
        titleEn = titleEn,
        usdExchangeRate = getUSDExchangeRate(),
        braillePrintEnabled = braillePrintEnabled,
        whatsapp = whatsapp,
        vat = vat,
        liveLink = liveLink ?: "",
        betaLink = betaLink ?: ""
    )

/**
 * Returns a new response built with its no-argument constructor and filled one property at a time,
 * with iconUrl copied into iconFullPath.
 */
fun OperationCenterInfo.toDataItemResponse(countryInfo: OperationCenters): ListOfDataItemResponse {
    val operationCenterInfo = ListOfDataItemResponse()
    operationCenterInfo.countryID = countryId
    operationCenterInfo.checkoutPK = checkoutPK
    operationCenterInfo.callCenter = callCenter
    operationCenterInfo.isEnableSTCPay = enableSTCPay
    operationCenterInfo.isGooglePayEnabled = enableGooglePay
    operationCenterInfo.isEnableUnknownAddress = enableUnknownAddress
    operationCenterInfo.freeDeliveryAmount = freeDeliveryAmount
    operationCenterInfo.isFreeDeliveryEnabled = freeDeliveryEnabled
    operationCenterInfo.iconFullPath = iconUrl
    operationCenterInfo.id = id
    operationCenterInfo.lat = lat
    operationCenterInfo.lng = lon
    operationCenterInfo.nickName = nickname
    operationCenterInfo.titleAr = titleAr
    operationCenterInfo.titleEn = titleEn
    operationCenterInfo.setUSDExchangeRate(usdExchangeRate)
    operationCenterInfo.setBraillePrintEnabled(braillePrintEnabled)
    operationCenterInfo.whatsapp = whatsapp

    // Arguments are positional, so their order must match the Country constructor; the eighth one
    // is always an empty string rather than a value taken from countryInfo.
    operationCenterInfo.country = Country(
        countryInfo.currencyAr,
        countryInfo.decimalNumber,
        countryInfo.currencyISO,
        countryInfo.currencyEn,
        countryInfo.flagUrl,
        countryInfo.id,
        countryInfo.code,
        "",
        countryInfo.nameEn,
        countryInfo.nameAr,
        countryInfo.selected,
        countryInfo.hasMultiBranches,
        countryInfo.defaultOpsId,
        countryInfo.ISOCode
    )
    operationCenterInfo.vat = vat

    operationCenterInfo.liveLink = liveLink
    operationCenterInfo.betaLink = betaLink
    operationCenterInfo.currencyString = operationCenterInfo.currencyString
    return operationCenterInfo
}
