/*
 * Sends Segment track, identify and screen calls through the Analytics instance for the given
 * context. Each method flushes after its call, so the queued event is uploaded right away rather
 * than waiting for a batch.
 */
package com.dralenia.marketinganalytics.utils

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

object SegmentEventLoggingWrapper {
    fun fireEvent(context: Context,eventName: String, properties: Properties) {
        val analytics = Analytics.with(context)
        analytics.track(eventName, properties)
        analytics.flush()
    }

    fun fireEvent(context: Context,eventName: String) {
        val analytics = Analytics.with(context)
        analytics.track(eventName)
        analytics.flush()
    }

    fun fireEvent(context: Context,userUUID: String?, properties: Traits) {
        val analytics = Analytics.with(context)
        analytics.identify(userUUID,properties,null)
        analytics.flush()
    }

    fun fireScreenEvent(context: Context, properties: Properties) {
        val analytics = Analytics.with(context)
        // Every screen call uses this one fixed name; only the properties differ.
        analytics.screen("Screen Viewd", properties)
        analytics.flush()
    }
}
