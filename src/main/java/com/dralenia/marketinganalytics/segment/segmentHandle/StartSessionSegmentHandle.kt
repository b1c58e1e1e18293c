/*
 * Sends session and device-location events to Segment, each guarded by a boolean flag. All three
 * methods fill in the shared user-settings keys through putSegmentUserSettings and set
 * store_channel to Android. When no settings are given, they substitute a default
 * AnalyticsUserSettings. The two session methods build the same payload and differ only in the
 * event name and in the flag's name.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

internal class StartSessionSegmentHandle : IStartSessionSegmentHandle {
    override fun trackSessionStarting(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            // A null settings object is replaced by a default AnalyticsUserSettings rather than
            // being passed on as null.
            var properties: Properties =
                Properties().putSegmentUserSettings(analyticsUserSettings ?: AnalyticsUserSettings())
                    .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Session Start",
                properties
            )
        }
    }

    override fun trackSessionStart( context: Context, analyticsUserSettings: AnalyticsUserSettings?,shouldTrack: Boolean ) {
        if (shouldTrack) {
            val properties: Properties = Properties()
                .putSegmentUserSettings(analyticsUserSettings ?: AnalyticsUserSettings())
                .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(context,
                "FLSessionStart",
                properties)
        }
    }
    override fun trackDeviceLocationEvent(
        context: Context,
        lat: Double,
        lng: Double,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            // Coordinates are sent as Double.toString text, for example 25.2 becomes "25.2". They
            // are put before the user-settings keys, so a settings key with the same name would
            // replace them.
            var properties: Properties = Properties()
                .putValue("lat",lat.toString())
                .putValue("lng",lng.toString())
                .putSegmentUserSettings(analyticsUserSettings ?: AnalyticsUserSettings())
                .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Device Location",
                properties
            )
        }
    }
}
