/*
 * Declares the three order-rating events: rating dismissed, a rating chosen and a rating reason
 * chosen. OrderRattingSegmentHandle implements it.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

/**
 * orderId is nullable in every method, so a rating can be reported without an order.
 * selectedRating is a required Int.
 */
interface IOrderRatingEventHandle {
    fun trackRatingDismissed(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackRatingSelected(
        context: Context,
        orderId: Int?,
        selectedRating: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackRatingReasonSelected(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
}
