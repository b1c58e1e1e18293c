/*
 * Sends the three order-rating events through SegmentEventLoggingWrapper.fireEvent, each only when
 * isFeatureEnabled is true. Every method builds one Properties chain in a fixed order: order_id as
 * text, any event-specific field, then putSegmentUserSettings with the given settings, then
 * store_channel set to "Android". The class holds no fields, so calls are independent and may come
 * in any order.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * Has no constructor arguments or state, so any number of instances behave the same.
 */
class OrderRattingSegmentHandle : IOrderRatingEventHandle {
    override fun trackRatingDismissed(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // When the flag is false, nothing is built or sent.
        if (isFeatureEnabled) {
            // The order id is sent as text: 1234 becomes "1234", and a null orderId becomes the
            // string "null" rather than being left out. store_channel is put last, so any
            // store_channel set earlier in the chain ends up as "Android".
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Rating Dismissed",
                Properties()
                    .putValue("order_id", orderId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )

        }
    }

    /**
     * Fires "Rating Selected" under the same rule as the dismissed event.
     */
    override fun trackRatingSelected(
        context: Context,
        orderId: Int?,
        selectedRating: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // The event is fired only when the flag is true.
        if (isFeatureEnabled) {
            // selectedRating is also sent as text, so a rating of 4 is sent as "4" next to
            // order_id. It is added before the user settings, in keeping with the order of the
            // other events.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Rating Selected",
                Properties()
                    .putValue("order_id", orderId.toString())
                    .putValue("selected_rating", selectedRating.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )

        }
    }

    /**
     * Sends the same properties as the dismissed event under the name "Rating Reason Selected". No
     * reason value is passed to it.
     */
    override fun trackRatingReasonSelected(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // The event is fired only when the flag is true.
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Rating Reason Selected",
                Properties()
                    .putValue("order_id", orderId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }
}
