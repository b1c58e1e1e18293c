/*
 * Sends a Segment screen event through SegmentEventLoggingWrapper.fireScreenEvent while the
 * feature flag is on. The event carries the store channel, the screen name and whichever source
 * fields are non-null.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

internal class ScreenEventHandle : IScreenEventHandle {
    override fun trackScreenView(
        context: Context,
        screenName: String?,
        isFeatureEnabled: Boolean,
        source: String?,
        sourceId: String?,
        pageSource: String?
    ) {
        if (isFeatureEnabled) {
            SegmentEventLoggingWrapper.fireScreenEvent(
                context,
                Properties().apply {
                    putValue("store_channel", "Android")
                    // Unlike the source fields below, the screen name is put even when it is null.
                    putValue("Screen Name", screenName)
                    // A null source, sourceId or pageSource leaves its key out instead of sending
                    // the text "null".
                    source?.let { putValue("source", it) }
                    sourceId?.let { putValue("sourceId", it) }
                    pageSource?.let { putValue("page_source", it) }
                }
            )
        }
    }
}
