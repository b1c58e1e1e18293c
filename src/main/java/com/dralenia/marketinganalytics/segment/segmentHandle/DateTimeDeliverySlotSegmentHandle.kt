/*
 * Sends delivery date and time slot analytics events through SegmentEventLoggingWrapper, with one
 * method per scheduling action. Each method follows the same path. When isFeatureEnabled is false
 * it returns without doing anything. Otherwise it builds a Segment Properties map from its
 * arguments as strings, adds the user settings with putSegmentUserSettings, sets store_channel to
 * "Android" and fires the event under a fixed name. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.model.TimeSlot
import com.dralenia.marketinganalytics.segment.utils.getStringFromTimeSlot
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties
import org.json.JSONException

/**
 * Stateless and internal, so only this module can create it; other code reaches it through
 * IDateTimeDeliverySlotSegmentHandle.
 */
internal class DateTimeDeliverySlotSegmentHandle : IDateTimeDeliverySlotSegmentHandle {

    /**
     * Fires "Delivery Slot Selected" with the chosen date, day, slot, slot type and page name.
     */
    override fun trackSelectedDateTimeDeliverySlot(
        context: Context,
        date: String?,
        day: String?,
        timeSlot: String?,
        pageName: String?,
        slotType: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // The flag gates the whole method: when it is false, no Properties is built and fireEvent
        // is never called.
        if (isFeatureEnabled) {
            // The order of the chain matters: fields from apply go in first, then the user
            // settings, then store_channel last. Because putValue replaces an existing key,
            // store_channel overwrites any value an earlier step put under that key.
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Delivery Slot Selected",
                Properties().apply {
                    // Calling toString on a nullable String gives the text "null" for null, so a
                    // missing date is sent as "null" rather than left out; the same holds for
                    // every nullable field below.
                    putValue("date", date.toString())
                    putValue("day", day.toString())
                    putValue("time_slot", timeSlot.toString())
                    putValue("slot_type", slotType.toString())
                    putValue("page_name", pageName.toString())

                }.putSegmentUserSettings(
                    analyticsUserSettings
                )
                    .putValue(
                        "store_channel", "Android"
                    )
            )
        }
    }

    /**
     * Fires "Auto Time Slot". The Int ids are sent as text, so orderId 1042 becomes "1042".
     */
    override fun trackAutoTimeLot(
        context: Context,
        date: String?,
        orderId: Int,
        timeSlot: String?,
        timeSlotId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Auto Time Slot",
                Properties().apply {
                    putValue("date", date.toString())
                    putValue("order_id", orderId.toString())
                    putValue("time_slot", timeSlot.toString())
                    putValue("time_slot_id", timeSlotId.toString())

                }.putSegmentUserSettings(
                    analyticsUserSettings
                )
                    .putValue(
                        "store_channel", "Android"
                    )
            )
        }
    }

    /**
     * Fires "Another Time Tapped", which carries only the order id plus the shared user settings
     * and channel.
     */
    override fun trackAnotherTimeTaped(
        context: Context,
        orderId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Another Time Tapped",
                Properties().apply {
                    putValue("order_id", orderId.toString())


                }.putSegmentUserSettings(
                    analyticsUserSettings
                )
                    .putValue(
                        "store_channel", "Android"
                    )
            )
        }
    }

    /**
     * Fires "Delivery Date Selected". The annotation declares JSONException for Java callers, who
     * must catch or declare it; Kotlin callers are not forced to.
     */
    @Throws(JSONException::class)
    override fun trackDeliveryDateSelected(
        context: Context,
        orderId: Int,
        date: String?,
        autoSelected: Boolean,
        isFromPickup: Boolean,
        listOfTimeSlots: List<TimeSlot?>?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Delivery Date Selected",
                Properties().apply {
                    putValue("order_id", orderId.toString())
                    putValue("date", date.toString())
                    // Booleans are sent as text, so autoSelected true becomes "true"; isFromPickup
                    // is stored under the key is_from_pick_date.
                    putValue("auto_selected", autoSelected.toString())
                    putValue("is_from_pick_date", isFromPickup.toString())
                    // getStringFromTimeSlot turns the slot list into one string, which is sent
                    // under time_slots. Both the list and its entries may be null.
                    putValue(
                        "time_slots",
                        getStringFromTimeSlot(listOfTimeSlots)
                    )

                }.putSegmentUserSettings(
                    analyticsUserSettings
                )
                    .putValue(
                        "store_channel", "Android"
                    )
            )
        }
    }

    /**
     * Fires "Delivery Time Selected" with the slot text, its id and its price.
     */
    override fun trackDeliveryTimeSelected(
        context: Context,
        orderId: Int,
        timeSlot: String?,
        timeSlotId: Int,
        timeSlotPrice: Double,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Delivery Time Selected",
                Properties().apply {
                    putValue("order_id", orderId.toString())
                    putValue("time_slot", timeSlot.toString())
                    putValue("time_slot_id", timeSlotId.toString())
                    // Double.toString keeps the decimal point, so a price of 10 becomes "10.0" and
                    // 12.5 becomes "12.5".
                    putValue("time_slot_price", timeSlotPrice.toString())

                }.putSegmentUserSettings(
                    analyticsUserSettings
                )
                    .putValue(
                        "store_channel", "Android"
                    )
            )
        }
    }
}
