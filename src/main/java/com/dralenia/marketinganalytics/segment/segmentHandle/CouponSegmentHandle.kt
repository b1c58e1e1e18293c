/*
 * Sends the three coupon events (entered, applied and denied) to Segment through
 * SegmentEventLoggingWrapper.fireEvent, each gated only by its isFeatureEnabled flag. Every id,
 * name, reason and discount is converted with toString(), so any null argument is sent as the text
 * "null" rather than omitted. User settings are chained in through putSegmentUserSettings, and
 * store_channel is always Android.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * Keeps no state; each method builds a fresh Properties and reaches fireEvent at most once.
 */
class CouponSegmentHandle : ICouponSegmentHandle {
    override fun trackEnteredCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        // Unlike the product events, there is no null check on any argument, so the event goes out
        // even with no order, cart or coupon id.
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Coupon Entered",
                properties = Properties()
                    .putValue("order_id", orderId.toString())
                    .putValue("cart_id", cartId.toString())
                    .putValue("coupon_id", couponId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")

            )
        }
    }

    override fun trackAppliedCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponId: String?,
        couponName: String?,
        discount: Double?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        // discount goes out as text, so 12.5 becomes "12.5" and null becomes "null".
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Coupon Applied",
                properties = Properties().putValue("order_id", orderId.toString())
                    .putValue("cart_id", cartId.toString())
                    .putValue("coupon_id", couponId.toString())
                    .putValue("coupon_name", couponName.toString())
                    .putValue("discount", discount.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * The coupon name is stored under the key coupon rather than coupon_name as in
     * trackAppliedCoupon, and no coupon_id is sent with a denial.
     */
    override fun trackDeniedCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponName: String?,
        reason: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (isFeatureEnabled) {
            // reason is stringified like the other fields, so a missing reason still produces the
            // key with the value "null".
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Coupon Denied",
                properties = Properties().putValue("order_id", orderId.toString())
                    .putValue("cart_id", cartId.toString())
                    .putValue("coupon", couponName.toString())
                    .putValue("reason", reason.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }
}
