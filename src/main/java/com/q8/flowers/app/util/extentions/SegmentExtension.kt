/*
 * Converts the app's product, basket, cart, order and user responses into the analytics library's
 * models. Most mappers accept a null receiver and give each missing field its own default, such as
 * -1 or 0 ids, empty strings, 0.0 prices or false flags, so callers can pass nullable responses
 * straight through. Several values are read from Preferences at call time rather than from the
 * response: the exchange rate, currency, operation id and current user. For that reason the same
 * input can map differently after those settings change. asAdjustRevenue reuses asAnalyticsCart
 * for every cart line of an order.
 */
package com.q8.flowers.app.util.extentions

import android.content.Context
import com.dralenia.marketinganalytics.adjust.model.AdjustRevenue
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.model.AnalyticsBasketProduct
import com.dralenia.marketinganalytics.model.AnalyticsCart
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsRecommendationProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.models.PaymentMethod
import com.q8.flowers.app.util.Helper

/**
 * Each field falls back on its own, so a null receiver yields id -1 with empty text and zero
 * amounts, while a partly filled product keeps the values it has.
 */
fun ProductResponse.Product?.asAnalyticsProduct(): AnalyticsProduct? {
    return AnalyticsProduct(
        productId = this?.id ?: -1,
        sku = this?.sku ?: "",
        productName = this?.name ?: "",
        categoryName = this?.category?.name ?: "",
        price = this?.price ?: 0.0,
        imageUrl = this?.imgURL ?: "",
        availableQuantity = this?.availableQTY ?: 0,
        quantity = this?.qty ?: 0,
    )
}

/**
 * The price is converted with the stored USD exchange rate, so a price of 10.0 with a rate of 0.3
 * becomes 3.0; a missing price stays 0.0 whatever the rate.
 */
fun ProductResponse.Product?.toAnalyticsRecommendationProduct(): AnalyticsRecommendationProduct? {
    return AnalyticsRecommendationProduct(
        productId = this?.id ?: -1,
        sku = this?.sku ?: "",
        productName = this?.name ?: "",
        categoryName = this?.category?.name ?: "",
        price = (this?.price ?: 0.0) * Preferences.usdExchange.toDouble(),
        imageUrl = this?.imgURL ?: "",
    )
}

/**
 * The receiver is non-null and its fields are copied without fallbacks. The currency comes from
 * the stored city's country, and priceValue is the raw price passed through
 * Utilities.PriceForAnalytics, while price itself is left unchanged.
 */
fun ProductResponse.Product.BasketItems.BasketItemModel.toAnalytics() = AnalyticsBasketProduct(
    catId = catID,
    currency = Preferences.city.country.getCurrencyString(false),
    id = proID,
    image = product.imgURL,
    inStock = isStatus,
    max = maxQty,
    min = minQty,
    name = product.name,
    price = price,
    priceValue = Utilities.PriceForAnalytics(price)
)

/**
 * All three values are read from Preferences on each call, so a language or login change shows up
 * the next time settings are requested.
 */
@Suppress("UnusedReceiverParameter")
fun Context.requestAnalyticsUserSettings(): AnalyticsUserSettings {
    return AnalyticsUserSettings(
        isArabic = Preferences.isArabic(),
        isLoggedIn = Preferences.isLoggedIn,
        operationId = Preferences.operationId
    )
}

/**
 * The same settings for callers that pass the context as an argument.
 */
@JvmName("requestAnalyticsUserSettingsOf")
fun requestAnalyticsUserSettings(context: Context): AnalyticsUserSettings =
    context.requestAnalyticsUserSettings()

/**
 * Missing cart ids default to 0 here, unlike the -1 used for products and orders.
 */
fun OrderResponse.Cart?.asAnalyticsCart() = AnalyticsCart(
    id = this?.id ?: 0,
    productId = this?.proId ?: 0,
    sku = this?.sku ?: "",
    name = this?.name ?: "",
    price = this?.price ?: 0.0,
    quantity = this?.qty ?: 0,
    imageUrl = this?.image ?: ""
)

/**
 * userId comes from the stored user, not the order. A missing payment method is looked up as -1,
 * and if PaymentMethod.fromInt finds no match the name becomes an empty string.
 */
fun OrderResponse?.asAdjustRevenue(event: Event) = AdjustRevenue(
    event = event,
    userId = Preferences.userObj.id,
    grandTotal = this?.grandTotal ?: 0.0,
    paymentMethod = PaymentMethod.fromInt(this?.paymentMethod ?: -1)?.name ?: "",
    orderId = this?.id ?: -1,
    usdExchangeRate = this?.usdExchangeRate ?: 0.0,
    currency = Preferences.currencyIso,
    cart = this?.cart?.map { it.asAnalyticsCart() } ?: emptyList(),
    operationId = Preferences.operationId
)

/**
 * Missing fields stay null except the two membership flags, which default to false. The birth date
 * is parsed twice: once for birthDate and once as the input to Helper.getAge.
 */
fun UserResponse?.asAnalyticsUserData() = AnalyticsUserData(
    id = this?.id,
    uuid = this?.uuid,
    name = this?.name,
    lastName = this?.lastName,
    email = this?.email,
    phone = this?.phone,
    birthDate = Helper.parseDate(this?.birthDate),
    isCommunityMember = this?.isCommunityMember ?: false,
    isLoyaltyRegistered = this?.isLoyaltyRegistered ?: false,
    countryCode = this?.country?.code,
    countryName = this?.country?.name,
    currency = this?.country?.currency,
    age = Helper.getAge(Helper.parseDate(this?.birthDate)),
    gender = this?.gender,
    hashedEmail = this?.hashedEmail
)
