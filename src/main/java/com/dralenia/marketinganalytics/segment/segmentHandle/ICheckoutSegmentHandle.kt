/*
 * Declares checkout analytics: order completion, payment info, steps viewed and completed,
 * checkout start, team notes, out of stock, occasion reminder and wallet use. Argument order is
 * not uniform. trackCheckOutStarting puts isFeatureEnabled before usdExchange and the user
 * settings, so named arguments help avoid mix-ups between the nullable Doubles.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.model.CommonAnalyticsProduct
import com.dralenia.marketinganalytics.segment.models.Products

internal interface ICheckoutSegmentHandle {

    /**
     * The amounts are non-null Doubles and orderId is a non-null Int, so callers must supply every
     * figure. Products use CommonAnalyticsProduct rather than the Products model that
     * trackCheckOutStarting takes.
     */
    fun trackOrderCompleted(
        context: Context,
        orderId: Int,
        total: Double,
        subtotal: Double,
        revenue: Double,
        shipping: Double,
        tax: Double,
        discount: Double,
        coupon: String?,
        products: List<CommonAnalyticsProduct>?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackPaymentInfo(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackCheckOutStepViewed(
        context: Context,
        orderId: Int?,
        step: Int?,
        shipping_method: String?,
        payment_method: String?,
        stepName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Takes the same arguments as trackCheckOutStepViewed plus giftWrapVariant.
     */
    fun trackCheckOutStepCompleted(
        context: Context,
        orderId: Int?,
        step: Int?,
        shipping_method: String?,
        payment_method: String?,
        stepName: String?,
        giftWrapVariant: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * shipping and discount are Int? while value, revenue and tax are Double?. The coupon is
     * passed as copoun.
     */
    fun trackCheckOutStarting(
        context: Context,
        orderId: Int?,
        value: Double?,
        revenue: Double?,
        shipping: Int?,
        tax: Double?,
        discount: Int?,
        copoun: String?,
        products: ArrayList<Products>?,
        isFeatureEnabled: Boolean,
        usdExchange: Double?,
        analyticsUserSettings: AnalyticsUserSettings?,
    )

    fun trackNoteForTeam(
        context: Context, note: String?,
        pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackOutOfStockEvent(
        context: Context, orderId: Int?,
        screen: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackOccasionReminderClicked(
        context: Context, analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * isSelected is a non-null Boolean, so the wallet choice is always reported as on or off.
     */
    fun trackUseDraleniaWalletCheckEvent(
        context: Context, orderId: Int?,
        isSelected: Boolean,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

}
