/*
 * Declares a screen-view event keyed by screen name, with optional source fields.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

interface IScreenEventHandle {

    /**
     * This method takes no AnalyticsUserSettings. screenName defaults to "" and the source fields
     * default to null, but isFeatureEnabled must still be passed.
     */
    fun trackScreenView(
        context: Context, screenName: String? = "",
        isFeatureEnabled: Boolean,
        source: String? = null,
        sourceId: String? = null,
        pageSource: String? = null
    )

}
