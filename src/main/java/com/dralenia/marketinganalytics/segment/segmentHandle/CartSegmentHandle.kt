/*
 * Sends cart analytics events to Segment for quantity changes and for gift wrap being engaged
 * with, added or removed. Each method follows the same path. When its isFeatureEnabled flag is
 * true, it builds a Segment Properties object from its arguments. It then merges the user settings
 * through putSegmentUserSettings, sets store_channel to "Android" and passes the named event to
 * SegmentEventLoggingWrapper.fireEvent. The methods share no state and need no call order.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class CartSegmentHandle :ICartSegmentHandle {

    override fun trackQuantityIncrease(context: Context,orderId: Int?,

                                       sku: String?,
                                       quantity: Int?,
                                       analyticsUserSettings: AnalyticsUserSettings?,
                                       isFeatureEnabled: Boolean
    ) {

        // When isFeatureEnabled is false, the method returns without building or sending anything.
        if (isFeatureEnabled) {

            // Arguments go through toString, so a null orderId, sku or quantity is sent as the
            // text "null" rather than left out, and a quantity of 3 is sent as "3".
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Increase Quantity",
                Properties().putValue("order_id", orderId.toString())
                    .putValue("order_id", orderId.toString())
                    .putValue("sku", sku.toString())
                    .putValue("quantity", quantity.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    /**
     * Sends the same property set as trackQuantityIncrease under the event name "Decrease
     * Quantity".
     */
    override fun trackQuantityDecrease(context: Context,orderId: Int?,
                                       sku: String?,
                                       quantity: Int?,
                                       analyticsUserSettings: AnalyticsUserSettings?,
                                       isFeatureEnabled: Boolean
    ) {

        if (isFeatureEnabled) {

            // store_channel is put after putSegmentUserSettings, so on this map the later put wins
            // and the key ends as "Android" even if the settings wrote it.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Decrease Quantity",
                Properties().putValue("order_id", orderId.toString())
                    .putValue("order_id", orderId.toString())
                    .putValue("sku", sku.toString())
                    .putValue("quantity", quantity.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    override fun trackGiftWrapEngagement(context: Context,orderId: Int?,
                                         variant:String?,
                                         parentId: Int?,
                                         analyticsUserSettings: AnalyticsUserSettings?,
                                         isFeatureEnabled: Boolean
    ) {

        if (isFeatureEnabled) {

            // experiment_variant is passed without toString, unlike orderId and parentId, so a
            // null variant is not turned into the text "null".
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Gift Wrap Engagement",
                Properties().putValue("order_id", orderId.toString())
                    .putValue("experiment_variant", variant)
                    .putValue("product_parent_id", parentId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    override fun trackGiftWrapAdded(context: Context,orderId: Int?,
                                    parentId:Int?,
                                    vasProductId: Int?,
                                    analyticsUserSettings: AnalyticsUserSettings?,
                                    isFeatureEnabled: Boolean
    ) {

        if (isFeatureEnabled) {

            // parentId and vasProductId are sent as text, so 42 becomes "42" and null becomes
            // "null".
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Gift Wrap Added",
                Properties().putValue("order_id", orderId.toString())
                    .putValue("product_parent_id", parentId.toString())
                    .putValue("vas_product_id", vasProductId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }

    override fun trackGiftWrapRemoved(context: Context,orderId: Int?,
                                      parentId:Int?,
                                      vasProductId: Int?,
                                      analyticsUserSettings: AnalyticsUserSettings?,
                                      isFeatureEnabled: Boolean
    ) {

        if (isFeatureEnabled) {

            // Carries the same three ids as trackGiftWrapAdded. Only the event name "Gift Wrap
            // Removed" tells the two apart.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Gift Wrap Removed",
                Properties().putValue("order_id", orderId.toString())
                    .putValue("product_parent_id", parentId.toString())
                    .putValue("vas_product_id", vasProductId.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
            )
        }
    }
}
