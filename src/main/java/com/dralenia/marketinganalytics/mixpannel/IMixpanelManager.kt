/*
 * Declares the Mixpanel operations the analytics layer calls. These cover identity and login
 * state, page, screen, banner and button events, wishlist, product, cart, checkout and order
 * events, and search, address and push-token calls. AnalyticsManager.Mixpanel implements this
 * interface by delegating to a MixPanelManager. It also exposes opsId, language and distinctId to
 * Java as updateOpsId, updateLanguage and requestDistinctId.
 */
package com.dralenia.marketinganalytics.mixpannel

import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

/**
 * Contract for the manager that logs the analytics events to the Mixpanel SDK. Every event method
 * does nothing while its isFeatureEnabled flag is false.
 */
interface IMixpanelManager {
    /**
     * Written through AnalyticsManager.Mixpanel's setOpsId and setLanguage, which is why both are
     * declared as var.
     */
    var opsId: Int
    var language: String
    /**
     * Read-only in this interface; AnalyticsManager.Mixpanel reads it through getDistinctId.
     */
    val distinctId: String

    /**
     * Login state has no isFeatureEnabled parameter, unlike the event methods.
     */
    fun isLoggedIn(): Boolean
    fun setLoggedIn(isLoggedIn: Boolean)
    fun identify(id: String?, isFeatureEnabled: Boolean)
    fun setAlias(id: String?, isFeatureEnabled: Boolean)
    fun setUserProperties(isFeatureEnabled: Boolean)
    fun pageView(pageName: String?, isFeatureEnabled: Boolean)
    fun homeEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        sectionName: String?,
        sectionValue: String?,
        isFeatureEnabled: Boolean
    )
    fun mixPanelTrackChangeOps(
        analyticsUserSettings: AnalyticsUserSettings,
        sectionName: String?,
        sectionValue: String?,
        isFeatureEnabled: Boolean
    )
    fun sessionEvent(analyticsUserSettings: AnalyticsUserSettings, isFeatureEnabled: Boolean)
    fun screenEvent(analyticsUserSettings: AnalyticsUserSettings, screenName: String?, isFeatureEnabled: Boolean)
    fun buttonClickEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        btnName: String?,
        pageName: String?,
        isFeatureEnabled: Boolean
    )
    fun appErrorsEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        btnName: String?,
        pageName: String?,
        isFeatureEnabled: Boolean
    )
    fun whishListButtonClickEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        proId: Int?,
        pageName: String?,
        isFav: Boolean,
        isFeatureEnabled: Boolean
    )
    fun profilePageView(linkName: String?, isFeatureEnabled: Boolean)
    fun bannerEvent(bannerName: String?, isFeatureEnabled: Boolean)
    fun productPageViewEvent(productName: String?, sku: String?, isFeatureEnabled: Boolean)
    fun cartPageView(isFeatureEnabled: Boolean)
    fun premiumPageView(isFeatureEnabled: Boolean)
    fun addProductEvent(productName: String?, sku: String?, isFeatureEnabled: Boolean)
    /**
     * The error is plain text, such as the value of an AddProductValidationError entry.
     */
    fun addProductFailed(name: String?, sku: String?, error: String?, isFeatureEnabled: Boolean)
    fun addToCartEvent(
        productName: String?,
        sku: String?,
        deliveryDate: String?,
        deliveryTime: String?,
        source: String?,
        sourceId: String?,
        preOrder: Boolean,
        isFeatureEnabled: Boolean
    )
    fun checkout(
        products: List<CheckoutProductEventModel>?,
        totalQty: Int?,
        totalPrice: Double?,
        isFeatureEnabled: Boolean
    )
    fun redeemEvent(voucherName: String?, isFeatureEnabled: Boolean)
    fun addExtraProductEvent(productName: String?, sku: String?, isFeatureEnabled: Boolean)
    /**
     * placeOrder takes an ArrayList, while checkout accepts any List; both lists may be null.
     */
    fun placeOrder(
        products: ArrayList<CheckoutProductEventModel>?,
        totalPrice: Double?,
        isFeatureEnabled: Boolean
    )
    fun searchQueryEvent(searchQuery: String?, isFeatureEnabled: Boolean)
    fun addAddressEvent(isUnknownAddress: Boolean, isFeatureEnabled: Boolean)
    fun setPushToken(token: String?, isFeatureEnabled: Boolean)
    /**
     * This has no isFeatureEnabled parameter and takes shouldFireSessionStart and
     * deviceIdFromSegment instead.
     */
    fun trackSessionStart(
        analyticsUserSettings: AnalyticsUserSettings,
        deviceIdFromSegment: String,
        shouldFireSessionStart: Boolean
    )
}
