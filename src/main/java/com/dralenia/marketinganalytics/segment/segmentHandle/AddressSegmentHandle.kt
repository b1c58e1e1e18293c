/*
 * Sends address and checkout events to Segment. Every method takes the same path: it returns at
 * once when isFeatureEnabled is false. Otherwise it builds a Properties map from its arguments,
 * adds the shared user-settings fields and a fixed store_channel of "Android", and passes the map
 * with a fixed event name to SegmentEventLoggingWrapper.fireEvent. The class holds no state, so
 * its methods can be called in any order, and each call sends at most one event.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.SegmentConstantMember
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

internal class AddressSegmentHandle : IAddressSegmentHandle {



    override fun trackUnknownAddressSelection(
        context: Context,
        orderId: Int?,
        isSelected: Boolean,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // The flag is checked before any map is built, so a disabled feature sends nothing and
        // builds nothing.
        if (!isFeatureEnabled) return

        // orderId is a nullable Int turned to text with toString(), so 42 is sent as "42" and a
        // null id is sent as the text "null" rather than left out.
        val properties =
            Properties().putValue("order_id", orderId.toString())
                .putValue("is_selected", isSelected.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(context, "Ask Recipient For Address", properties)
    }

    override fun trackKeepIdentitySecret(
        context: Context,
        orderId: Int?,
        isAnonymous: Boolean?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // The anonymity flag goes under the same is_selected key as trackUnknownAddressSelection,
        // and only the event name tells the two apart; a null isAnonymous is sent as "null".
        val properties =
            Properties().putValue("order_id", orderId.toString())
                .putValue("is_selected", isAnonymous.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Keep Identity Secret",
            properties
        )
    }

    override fun trackSaveAddressSelection(
        context: Context,
        orderId: Int,
        addressId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // Unlike the other order events here, orderId and addressId go in as numbers, not text, so
        // 42 arrives as 42 and not "42"; the address key name comes from SegmentConstantMember.
        val properties =
            Properties().putValue("order_id", orderId)
                .putValue(SegmentConstantMember.ADDRESS_ID, addressId)
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Saved address selected",
            properties
        )
    }

    override fun trackEnterManualAddress(
        context: Context,
        pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // pageSource is not stringified, so a null value is passed to putValue as null rather than
        // as the text "null".
        val properties =
            Properties().putValue("page_source", pageSource)
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Address entered manually",
            properties
        )
    }

    override fun trackCheckoutError(
        context: Context,
        error: String?,
        orderId: Int,
        pageName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean

    ) {
        if (!isFeatureEnabled) return

        // Every checkout error sent from here carries action "Map location", whatever the error
        // text; error and pageName pass through as given.
        val properties =
            Properties().putValue("action", "Map location")
                .putValue("error", error)
                .putValue("order_id", orderId)
                .putValue("page_name", pageName)
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Checkout Error",
            properties
        )
    }

    override fun trackCountryCodeChange(
        context: Context,
        defaultCode: String?,
        newCode: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean

    ) {
        if (!isFeatureEnabled) return

        // Both the default and the new code are sent, so a tap that keeps the same code still
        // fires with two equal values.
        val properties =
            Properties().putValue("default_code", defaultCode)
                .putValue("new_code", newCode)
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Country code tapped",
            properties
        )
    }
    override fun trackAddressAddedFromMap(
        context: Context,
        orderId: Int?,
        areaId: Int?,
        areaName: String?,
        addressLine: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // All four inputs are stringified, so any missing one shows up as "null"; for example,
        // areaId 7 with areaName null gives area_id "7" and area_name "null".
        val properties =
            Properties().putValue("order_id", orderId.toString())
                .putValue("area_id", areaId.toString())
                .putValue("area_name", areaName.toString())
                .putValue("address_line", addressLine.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Address Added From Map",
            properties
        )
    }

    override fun trackAddressAreaSelected(
        context: Context,
        orderId: Int?,
        areaId: Int?,
        areaName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // Sends the same fields as trackAddressAddedFromMap without address_line, and turns
        // missing values into "null" text the same way.
        val properties =
            Properties().putValue("order_id", orderId.toString())
                .putValue("area_id", areaId.toString())
                .putValue("area_name", areaName.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")
        SegmentEventLoggingWrapper.fireEvent(
            context,
            "Address Area Selected",
            properties
        )
    }
}
