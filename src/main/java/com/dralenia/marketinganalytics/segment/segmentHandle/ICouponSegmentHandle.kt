/*
 * Declares coupon analytics for three outcomes: a coupon entered, applied with its discount, or
 * denied with a reason. Each method takes nullable orderId and cartId and ends with the user
 * settings and isFeatureEnabled.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

internal interface ICouponSegmentHandle {

    fun trackEnteredCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * The coupon is identified by both couponId and couponName; discount is a nullable Double.
     */
    fun trackAppliedCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponId: String?,
        couponName: String?,
        discount: Double?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Takes couponName and a reason, but no couponId, unlike the other two methods.
     */
    fun trackDeniedCoupon(
        context: Context,
        orderId: Int?,
        cartId: Int?,
        couponName: String?,
        reason: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

}
