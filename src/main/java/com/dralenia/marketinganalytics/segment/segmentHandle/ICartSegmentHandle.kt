/*
 * Declares cart analytics: quantity changes for a SKU, and a gift wrap being added, removed or
 * engaged with for a parent item. All ids and quantities are nullable, and each method ends with
 * the user settings and the isFeatureEnabled flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

internal interface ICartSegmentHandle {

    fun trackQuantityIncrease(
        context: Context,
        orderId: Int?,
        sku: String?,
        quantity: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackQuantityDecrease(
        context: Context,
        orderId: Int?,
        sku: String?,
        quantity: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Takes the same arguments as trackGiftWrapAdded, so either event can be reported from the
     * same values.
     */
    fun trackGiftWrapRemoved(
        context: Context,
        orderId: Int?,
        parentId: Int?,
        vasProductId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackGiftWrapAdded(
        context: Context,
        orderId: Int?,
        parentId: Int?,
        vasProductId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Passes the variant as a string and takes no vasProductId, unlike the add and remove events.
     */
    fun trackGiftWrapEngagement(
        context: Context,
        orderId: Int?,
        variant: String?,
        parentId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

}
