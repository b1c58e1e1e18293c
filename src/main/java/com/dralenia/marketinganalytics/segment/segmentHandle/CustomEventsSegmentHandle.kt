/*
 * Sends analytics events for user actions such as button and checkbox clicks, ops center and
 * language changes, delivery banner actions, recipient message actions, filters, A/B test exposure
 * and card actions. Each method returns at once when its feature flag is false. Otherwise it
 * starts a Segment Properties map, calls putSegmentUserSettings on it first, chains the event's
 * own keys, and passes the map with a fixed event name to SegmentEventLoggingWrapper.fireEvent.
 * Calls share no mutable state, so they can run in any order.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * Holds no fields and has no per-instance state, so one instance can serve every caller.
 */
class CustomEventsSegmentHandle : ICustomEventsSegmentHandle {

    /**
     * Property keys reused by the button, checkbox and recommendation popup events, so these
     * events report the clicked control and screen under the same keys. PAGE_NAME is filled from
     * the section argument.
     */
    companion object {
        private const val BUTTON_NAME = "button_name"
        private const val PAGE_NAME = "page_name"
    }

    /**
     * Fills every optional value with Kotlin's null-safe toString, which turns a null into the
     * literal text "null". For example, buttonName null and section "cart" send button_name "null"
     * and page_name "cart", and sourceId is always present.
     */
    override fun trackButtonClicked(
        context: Context,
        buttonName: String?,
        section: String?,
        sourceId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        // The same guard opens every method, so a disabled feature sends nothing and builds no
        // Properties.
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue(BUTTON_NAME, buttonName.toString())
            .putValue(PAGE_NAME, section.toString())
            .putValue("sourceId", sourceId.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Button Clicked", props)
    }

    /**
     * Sends the same "Button Clicked" event as the other overload, with different null handling.
     * button_name and page_name still become "null" text when absent, but source, sourceId and
     * page_source are left out of the map when null.
     */
    override fun trackButtonClicked(
        context: Context,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
        source: String?,
        sourceId: String?,
        pageSource: String?,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue(BUTTON_NAME, buttonName.toString())
            .putValue(PAGE_NAME, section.toString())
            .apply {
                if (source != null) putValue("source", source)
                if (sourceId != null) putValue("sourceId", sourceId)
                if (pageSource != null) putValue("page_source", pageSource)
            }
        SegmentEventLoggingWrapper.fireEvent(context, "Button Clicked", props)
    }

    /**
     * Sends the product id as a string, for example 15 becomes "15". The price is passed as given,
     * and is_checked stays a Boolean instead of text.
     */
    override fun trackCheckBoxClicked(
        context: Context,
        checkBoxProductId: Int,
        checkBoxProductPrice: String?,
        isChecked: Boolean,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue(BUTTON_NAME, buttonName.toString())
            .putValue(PAGE_NAME, section.toString())
            .putValue("checkbox_product_id", checkBoxProductId.toString())
            .putValue("checkbox_price", checkBoxProductPrice)
            .putValue("is_checked", isChecked)
        SegmentEventLoggingWrapper.fireEvent(context, "Checkbox Clicked", props)
    }

    /**
     * A null orderNumber reaches the event as the text "null" rather than being left out.
     */
    override fun trackOpeningHelpCenter(
        context: Context,
        orderNumber: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("order_number", orderNumber.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Help center opened", props)
    }

    /**
     * Adds only previous_ops_id, converted with toString, so 7 gives "7" and null gives "null".
     */
    override fun trackChangingOpsCenter(
        context: Context,
        previousOpsId: Int?,
        newOpsId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("previous_ops_id", previousOpsId.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Change Ops Center", props)
    }

    /**
     * Sends the chosen ops id as text under selected_ops_id, with null becoming "null".
     */
    override fun trackSelectedOpsCenter(
        context: Context,
        selectedOpsId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("selected_ops_id", selectedOpsId.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Select Ops Center", props)
    }

    /**
     * Adds city before country. Both go through toString, so a missing location part is sent as
     * "null".
     */
    override fun trackUserLocation(
        context: Context,
        countryName: String?,
        cityName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("user_location_city", cityName.toString())
            .putValue("user_location_country", countryName.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "User Location", props)
    }

    /**
     * Sends the new language under "language" and the old one under "previous_language", each as
     * text.
     */
    override fun trackChangingLanguage(
        context: Context,
        newLanguage: String?,
        oldLanguage: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("language", newLanguage.toString())
            .putValue("previous_language", oldLanguage.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Change Language", props)
    }

    /**
     * Carries only the user settings properties. The Confirm and Change variants below build the
     * same map and differ only in event name.
     */
    override fun trackConfirmDeliveryBannerClose(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Confirm Delivery Banner Close",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    override fun trackConfirmDeliveryBannerConfirm(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Confirm Delivery Banner Confirm",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    override fun trackConfirmDeliveryBannerChange(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Confirm Delivery Banner Change",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Region and city selection below use the same pattern: one nullable Int id turned into text
     * under its own key.
     */
    override fun trackOpsRegionSelected(
        context: Context,
        opsRegionId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("ops_region_id", opsRegionId.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Ops Region Selected", props)
    }

    override fun trackOpsCitySelected(
        context: Context,
        opsCityId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("ops_city_id", opsCityId.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "Ops City Selected", props)
    }

    /**
     * Adds price, source and sourceId as they are, without toString, so their values pass straight
     * to putValue.
     */
    override fun trackPriceFilterSelected(
        context: Context,
        priceRange: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        sourceId: String?,
        source: String?,
        pageSource: String?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("price", priceRange)
            .putValue("source", source)
            .putValue("sourceId", sourceId)
        SegmentEventLoggingWrapper.fireEvent(context, "Price Filter Selected", props)
    }

    /**
     * Keeps abTestID as a Long and abTestVariantID as an Int instead of converting them to
     * strings. Also adds userToken, page_source, source and sourceId as given.
     */
    override fun sendAlgoliaABTest(
        context: Context,
        userToken: String?,
        userId: Int,
        abTestId: Long,
        abTestVariantId: Int,
        sourceId: String?,
        source: String?,
        pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        // userId 0 is treated as no user, so the key is left out. For example, userId 42 adds
        // userId=42, while userId 0 sends the event without it.
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("userToken", userToken)
            .putValue("abTestID", abTestId)
            .putValue("abTestVariantID", abTestVariantId)
            .apply { if (userId != 0) putValue("userId", userId) }
            .putValue("page_source", pageSource)
            .putValue("source", source)
            .putValue("sourceId", sourceId)
        SegmentEventLoggingWrapper.fireEvent(context, "Algolia ABTest", props)
    }

    /**
     * Sends "Recipient Message Push Clicked" with only the user settings properties.
     */
    override fun tackRecipientMessagePushClicked(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Recipient Message Push Clicked",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Sends "Recipient Message Viewed" with only the user settings properties.
     */
    override fun tackRecipientMessageViwed(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Recipient Message Viewed",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Adds the packageName and appName values directly as given.
     */
    override fun trackRecipientMediaShared(
        context: Context,
        packageName: String?,
        appName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("packageName", packageName)
            .putValue("appName", appName)
        SegmentEventLoggingWrapper.fireEvent(context, "Recipient Message Media Shared", props)
    }

    /**
     * Sends the share click as its own event, separate from the media shared event above.
     */
    override fun trackRecipientMediaShareClicked(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Recipient Message Media Share Clicked",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Sends only the user settings under "Recipient Message Media Download Clicked".
     */
    override fun trackRecipientMediaDownloadClicked(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Recipient Message Media Download Clicked",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Mixes both conversion styles. button_name and page_name go through toString, while
     * main_product_id stays an Int and price, source, sourceId and page_source are added as given.
     */
    override fun trackRecommendationPopupClosed(
        context: Context,
        buttonName: String?,
        section: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        mainProductId: Int,
        mainProductPrice: String?,
        isFeatureEnabled: Boolean,
        source: String?,
        sourceId: String?,
        pageSource: String?,
    ) {
        if (!isFeatureEnabled) return
        val props = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue(BUTTON_NAME, buttonName.toString())
            .putValue(PAGE_NAME, section.toString())
            .putValue("main_product_id", mainProductId)
            .putValue("main_price", mainProductPrice)
            .putValue("source", source)
            .putValue("sourceId", sourceId)
            .putValue("page_source", pageSource)
        SegmentEventLoggingWrapper.fireEvent(context, "Recommendation Popup Closed", props)
    }

    /**
     * Sends the event name "Order History Recipient Message Clicked", not a name with "Viewed" in
     * it, so dashboards must search for that text.
     */
    override fun trackRecipientMessageHistoryViewed(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Order History Recipient Message Clicked",
            Properties().putSegmentUserSettings(analyticsUserSettings),
        )
    }

    /**
     * Takes its flag as featureEnabled and fires the lower-case event name "card_added". It puts
     * orderId under cart_id and turns each number into text, so price 12.5 becomes "12.5" and
     * isCustomCard true becomes "true".
     */
    override fun cardAdded(
        context: Context,
        sku: String?,
        orderId: Int,
        price: Double,
        isCustomCard: Boolean,
        analyticsUserSettings: AnalyticsUserSettings?,
        featureEnabled: Boolean
    ) {
        if (!featureEnabled) return
        val properties = Properties()
            .putSegmentUserSettings(analyticsUserSettings)
        .putValue("cart_id",orderId.toString())
        .putValue("card_sku",sku)
        .putValue("price",price.toString())
        .putValue("is_custom_card",isCustomCard.toString())
        SegmentEventLoggingWrapper.fireEvent(context, "card_added", properties)
    }

    /**
     * Reports the order id under cart_id, like cardAdded, so the two card events can be joined on
     * that key.
     */
    override fun trackCardMessageClosedEvent(
        context: Context,
        orderId: Int,
        requestAnalyticsUserSettings: AnalyticsUserSettings?,
        featureEnabled: Boolean
    ) {
        if (!featureEnabled) return
        // store_channel is a fixed "Android" here and is not passed in by the caller.
        val properties = Properties()
            .putSegmentUserSettings(requestAnalyticsUserSettings)
            .putValue("cart_id",orderId.toString())
            .putValue("store_channel","Android")
        SegmentEventLoggingWrapper.fireEvent(context, "Card Popup Closed", properties)
    }
}
