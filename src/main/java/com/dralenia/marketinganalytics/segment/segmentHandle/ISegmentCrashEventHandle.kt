/*
 * Declares a crash event that carries a reason defaulting to "" and a required flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

interface ISegmentCrashEventHandle {
    fun trackCrashEvent(
        context: Context,
        crashreason: String? = "",
        isFeatureEnabled: Boolean,

    )
}
