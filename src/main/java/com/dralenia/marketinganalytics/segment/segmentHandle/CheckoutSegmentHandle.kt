package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.model.CommonAnalyticsProduct
import com.dralenia.marketinganalytics.segment.models.Products
import com.dralenia.marketinganalytics.segment.utils.getStringFromProductsList
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * CheckoutSegmentHandle - Implementation of Checkout-related analytics events for Segment
 *
 * ## Overview
 * This class provides the concrete implementation for tracking checkout-related analytics events
 * through Segment. It handles events during the checkout process, from initiation to completion.
 *
 * ## Analytics Events Tracked
 * 1. Checkout Lifecycle
 *    - Checkout Started: When user begins checkout
 *    - Checkout Step Viewed: Each step in checkout process
 *    - Checkout Step Completed: Completion of each step
 *    - Order Completed: Successful order placement
 *
 * 2. Engagement Events
 *    - Note for Team: Special instructions
 *    - Occasion Reminder: Reminder interactions
 *    - Payment Info: Payment method entry
 *    - Wallet Usage: Credit usage interactions
 *    - Back To Cart: Out of stock handling
 *
 * ## Dependencies
 * - [SegmentEventLoggingWrapper]: Central logging implementation
 * - [AnalyticsUserSettings]: User context management
 * - [CommonAnalyticsProduct]: Product data structure
 *
 * ## Common Properties
 * Most events include:
 * - store_channel: Platform identifier ("Android")
 * - User settings
 * - Event-specific properties
 */
class CheckoutSegmentHandle : ICheckoutSegmentHandle {

    /**
     * The products list is flattened by getStringFromProductsList before sending. affiliation and
     * currency are fixed values, so they never depend on the order.
     */
    override fun trackCheckOutStarting(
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
        usdExchange:Double?,
        analyticsUserSettings: AnalyticsUserSettings?) {

        if (isFeatureEnabled) {
            // discount is the only amount multiplied by usdExchange. If either is null the result
            // is 0.0. For example, discount 20 with usdExchange 0.27 gives 5.4. Other null amounts
            // become numeric zeros, while a null orderId or coupon becomes the text "null".
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Checkout Started",
                Properties().putValue("order_id",orderId.toString())
                    .putValue("affiliation","Google Store")
                    .putValue("currency","USD")
                    .putValue("value", value ?: 0.0)
                    .putValue("revenue", revenue ?: 0.0)
                    .putValue("shipping", shipping ?: 0)
                    .putValue("tax", tax ?: 0.0)
                    .putValue("discount", (discount?.toDouble() ?: 0.0) * (usdExchange ?: 0.0))
                    .putValue("coupon", copoun.toString())
                    .putValue("products", getStringFromProductsList(products))
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")

            )
        }
    }


    override fun trackCheckOutStepViewed(
        context: Context,
        orderId: Int?,
        step: Int?,
        shipping_method: String?,
        payment_method: String?,
        stepName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            // order_id and step are sent as numbers here, with null mapped to 0. Checkout Step
            // Completed sends the same keys as text, and a null there becomes "null". Anything
            // reading both events sees different types.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Checkout Step Viewed",
                Properties().putValue("order_id",orderId  ?: 0)
                    .putValue("step", step  ?: 0)
                    .putValue("shipping_method",shipping_method.toString())
                    .putValue("payment_method",payment_method.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("step_name", stepName.toString())
                    .putValue("store_channel", "Android")
            )
        }
    }


    /**
     * giftWrapVariant is put under the key "giftwrap variant", which contains a
     * space. Queries must use that exact spelling.
     */
    override fun trackCheckOutStepCompleted(
        context: Context,
        orderId: Int?,
        step: Int?,
        shipping_method: String?,
        payment_method: String?,
        stepName: String?,
        giftWrapVariant:String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Checkout Step Completed",
                Properties().putValue("order_id",orderId.toString())
                    .putValue("step", step.toString())
                    .putValue("shipping_method", shipping_method.toString())
                    .putValue("payment_method", payment_method.toString())
                    .putValue("giftwrap variant", giftWrapVariant)
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("step_name", stepName.toString())
                    .putValue("store_channel", "Android")
            )
        }
    }



    /**
     * Sends only the order id, as text, together with the user settings and store_channel.
     */
    override fun trackPaymentInfo(
        context: Context,
        orderId: Int?,
        analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {

        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Payment Info Entered",
                Properties().putValue("order_id",orderId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * note and pageSource are put directly without toString(), so a null stays null instead of
     * becoming the text "null".
     */
    override fun trackNoteForTeam(context: Context,
                                  note: String?, pageSource: String?,
                                  analyticsUserSettings: AnalyticsUserSettings?,
                                  isFeatureEnabled: Boolean){

        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Note for team",
                Properties()
                    .putValue("note", note)
                    .putValue("page_source", pageSource)
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * Carries no event-specific data, only the user settings and store_channel.
     */
    override fun trackOccasionReminderClicked(context: Context,
                                              analyticsUserSettings: AnalyticsUserSettings?,
                                              isFeatureEnabled: Boolean){
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Checkout Occasions Reminder Clicked",
                Properties()
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * isSelected is sent as the text "true" or "false", not as a boolean value.
     */
    override fun trackUseDraleniaWalletCheckEvent(
        context: Context,
        orderId: Int?,
        isSelected: Boolean,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Use Credits",
                Properties()
                    .putValue("order_id", orderId.toString())
                    .putValue("is_selected", isSelected.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * Tracks the completion of an order with its purchase details.
     *
     * @param context Context for logging
     * @param orderId Identifier of the completed order
     * @param total Order total
     * @param subtotal Order subtotal
     * @param revenue Revenue from the order
     * @param shipping Shipping fees
     * @param tax Tax amount
     * @param discount Discount amount applied
     * @param coupon Coupon code
     * @param products List of purchased products
     * @param analyticsUserSettings Optional user identification and traits
     * @param isFeatureEnabled Feature toggle for this event
     * 
     * Event Properties:
     * - order_id: Purchase identifier
     * - affiliation: Store/vendor identifier
     * - total: Total amount
     * - subtotal: Subtotal amount
     * - revenue: Revenue amount
     * - tax: Tax amount
     * - shipping: Shipping cost
     * - coupon: Applied coupon
     * - discount: Discount amount
     * - currency: Transaction currency
     * - products: Purchase line items
     */
    override fun trackOrderCompleted(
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
        isFeatureEnabled: Boolean) {

        // Every amount is non-null here and sent as a number, so no zero fallback is needed.
        // products is put as the list itself, not through getStringFromProductsList as in Checkout
        // Started.
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Order Completed",
                Properties()
                    .putValue("order_id", orderId.toString())
                    .putValue("affiliation", "Google Store")
                    .putValue("total", total)
                    .putValue("subtotal", subtotal)
                    .putValue("revenue", revenue)
                    .putValue("tax", tax)
                    .putValue("shipping", shipping)
                    .putValue("coupon",coupon)
                    .putValue("discount", discount)
                    .putValue("currency", "USD")
                    .putValue("products", products)
                    .putSegmentUserSettings(analyticsUserSettings)
            )
        }
    }

    override fun trackOutOfStockEvent(
        context: Context,
        orderId: Int?,
        screen:String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean)
    {
        if (isFeatureEnabled) {
            // The out-of-stock case is reported under the name "Back To Cart". orderId is put as
            // an Int? without conversion, and neither user settings nor store_channel are
            // attached.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Back To Cart",
                Properties()
                    .putValue("order_id", orderId)
                    .putValue("screen",screen)
            )
        }

    }

}
