/*
 * Reports an app crash to Segment as an "Application Crashed" event carrying the crash reason,
 * only while the feature flag is on.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

internal class SegmentCrashEventHandle : ISegmentCrashEventHandle {
    override fun trackCrashEvent(
        context: Context,
        crashreason: String?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            var properties: Properties =
                Properties()
                    .putValue("crash_reason", crashreason.toString())
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Application Crashed",
                properties
            )
        }
    }
}
