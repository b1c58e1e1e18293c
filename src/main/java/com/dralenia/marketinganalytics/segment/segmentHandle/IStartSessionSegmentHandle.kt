/*
 * Declares the session events: a session start, a session starting and the device location. Each
 * takes a Context, nullable settings and a flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IStartSessionSegmentHandle {

    /**
     * Here the flag is named shouldTrack, while the other two methods call it isFeatureEnabled.
     */
    fun trackSessionStart(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        shouldTrack: Boolean
    )
    fun trackSessionStarting(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * Latitude and longitude are non-null Doubles, so an unknown position cannot be passed as
     * null.
     */
    fun trackDeviceLocationEvent(context: Context,lat: Double,lng: Double,analyticsUserSettings: AnalyticsUserSettings?,
                                 isFeatureEnabled: Boolean)
}
