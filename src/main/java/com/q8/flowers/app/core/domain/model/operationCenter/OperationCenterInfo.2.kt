package com.q8.flowers.app.core.domain.model.operationCenter

import android.os.Parcelable
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationCenterInfo(
    val countryId: Int,
    val checkoutPK : String,
    val callCenter: String,
    val enableSTCPay: Boolean,
    val enableGooglePay: Boolean,
    val enableUnknownAddress: Boolean,
    val freeDeliveryAmount: Double,
    val freeDeliveryEnabled: Boolean,
    val iconUrl: String?,
    val id: Int,
    val lat: String,
    val lon: String,
    val nickname: String,
    val titleAr: String,
    val titleEn: String,
    val usdExchangeRate : Double,
    val braillePrintEnabled: Boolean,
    val whatsapp: String,
    val vat: Double,
    val liveLink: String,
    val betaLink: String,

    ) : Parcelable

/**
 * iconUrl is the parent country's flag passed in, not an icon from this item. Null links become ""
 * so the model never holds null for them.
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

    // Country is built from positional arguments, so this order must follow its constructor.
    // Swapping two String fields, such as currencyISO and currencyEn, would still compile.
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
