/*
 * Declares the contract for the app's custom Segment events: button and checkbox taps, card add
 * and close, location, delivery-banner actions, price filter, ops-center choices, help center,
 * language change, recipient-message actions, recommendation popup close and an Algolia A/B test
 * report. Every method takes an Android Context and a caller-supplied boolean flag, and almost
 * every one also takes a nullable AnalyticsUserSettings. The interface holds no state and needs no
 * call order. It only fixes the parameters an implementation receives and the defaults callers may
 * omit.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

/**
 * Default values declared in this interface are inherited by every override, and Kotlin does not
 * let an override declare its own defaults.
 */
interface ICustomEventsSegmentHandle {
    /**
     * Here section has no default, and the three trailing source fields default to null, so a
     * positional call with five arguments resolves to this overload.
     */
    fun trackButtonClicked(
        context: Context,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
        source: String? = null,
        sourceId: String? = null,
        pageSource: String? = null
    )
    /**
     * This overload puts sourceId before analyticsUserSettings, and only here does section default
     * to "". A named call that leaves out section can therefore resolve only to this overload.
     */
    fun trackButtonClicked(
        context: Context,
        buttonName: String?,
        section: String? = "",
        sourceId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * The product id is a non-null Int, while its price arrives as nullable text rather than a
     * number.
     */
    fun trackCheckBoxClicked(
        context: Context,
        checkBoxProductId: Int,
        checkBoxProductPrice: String?,
        isChecked: Boolean,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * Unlike the checkbox event, price here is a non-null Double, and the settings parameter is
     * named requestAnalyticsUserSettings.
     */
    fun cardAdded(
        context: Context,
        sku: String?,
        orderId: Int,
        price: Double,
        isCustomCard: Boolean,
        requestAnalyticsUserSettings: AnalyticsUserSettings?,
        featureEnabled: Boolean
    )

    fun trackCardMessageClosedEvent(
        context: Context,
        orderId: Int,
        requestAnalyticsUserSettings: AnalyticsUserSettings?,
        featureEnabled: Boolean
    )
    /**
     * Country and city are passed as plain nullable names, not ids.
     */
    fun trackUserLocation(
        context: Context,
        countryName: String?,
        cityName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackConfirmDeliveryBannerChange(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackConfirmDeliveryBannerClose(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackConfirmDeliveryBannerConfirm(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackPriceFilterSelected(
        context: Context,
        priceRange: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        sourceId: String?,
        source: String?,
        pageSource: String?,
        isFeatureEnabled: Boolean,
    )
    /**
     * The ops-center, region and city ids are all nullable Ints, so a caller can report a
     * selection with no id.
     */
    fun trackSelectedOpsCenter(
        context: Context,
        selectedOpsId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackOpsRegionSelected(
        context: Context,
        opsRegionId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackOpsCitySelected(
        context: Context,
        opsCityId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackOpeningHelpCenter(
        context: Context,
        orderNumber: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackChangingLanguage(
        context: Context,
        newLanguage: String?,
        oldLanguage: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Both the previous and the new ops id may be null, for example when no earlier center was
     * set.
     */
    fun trackChangingOpsCenter(
        context: Context,
        previousOpsId: Int?,
        newOpsId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * The recipient-message methods take only context, settings and the flag, except
     * trackRecipientMediaShared, which also carries packageName and appName.
     */
    fun tackRecipientMessageViwed(context: Context, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)
    fun tackRecipientMessagePushClicked(context: Context, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)
    fun trackRecipientMessageHistoryViewed(context: Context, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)
    fun trackRecipientMediaShareClicked(context: Context, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)
    fun trackRecipientMediaDownloadClicked(context: Context, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)
    fun trackRecipientMediaShared(context: Context, packageName: String?, appName: String?, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean)

    /**
     * Unlike trackButtonClicked, the required mainProductId and mainProductPrice sit between the
     * settings and the flag. Only the last three source fields have defaults.
     */
    fun trackRecommendationPopupClosed(
        context: Context,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        mainProductId: Int,
        mainProductPrice: String?,
        isFeatureEnabled: Boolean,
        source: String? = null,
        sourceId: String? = null,
        pageSource: String? = null
    )
    /**
     * abTestId is a Long while abTestVariantId and userId are Ints. None of the trailing source
     * fields has a default here, so every caller must pass all three.
     */
    fun sendAlgoliaABTest(
        context: Context,
        userToken: String?,
        userId: Int,
        abTestId: Long,
        abTestVariantId: Int,
        sourceId: String?,
        source: String?,
        pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
}
