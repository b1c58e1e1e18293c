/*
 * Declares the delivery-slot events: an automatically chosen time slot, a selected date and slot,
 * a chosen delivery time with its price, a tap on another time, and a chosen delivery date with
 * the slots offered for it. Each method takes a Context, nullable AnalyticsUserSettings and a
 * flag, and none has defaults.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.model.TimeSlot
import org.json.JSONException

interface IDateTimeDeliverySlotSegmentHandle {
    /**
     * Date and time slot come in as nullable text, while the ids are non-null Ints.
     */
    fun trackAutoTimeLot(
        context: Context,
        date: String?,
        orderId: Int,
        timeSlot: String?,
        timeSlotId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * Unlike the other methods, this one has no order id and describes the slot by day, page name
     * and slot type.
     */
    fun trackSelectedDateTimeDeliverySlot(context: Context,
                                          date: String?,
                                          day: String?,
                                          timeSlot: String?,
                                          pageName: String?,
                                          slotType: String?,
                                          analyticsUserSettings: AnalyticsUserSettings?,
                                          isFeatureEnabled: Boolean)
    /**
     * timeSlotPrice is a non-null Double, so a free slot is passed as 0.0 rather than null.
     */
    fun trackDeliveryTimeSelected(
        context: Context,
        orderId: Int,
        timeSlot: String?,
        timeSlotId: Int,
        timeSlotPrice: Double,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackAnotherTimeTaped(
        context: Context,
        orderId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    @Throws(JSONException::class)
    fun trackDeliveryDateSelected(
        context: Context,
        orderId: Int,
        date: String?,
        autoSelected: Boolean,
        isFromPickup: Boolean,
        listOfTimeSlots: List<TimeSlot?>?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

}
