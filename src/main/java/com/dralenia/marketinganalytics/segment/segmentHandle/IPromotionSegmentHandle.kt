/*
 * Declares a single event for a tapped promotion. It carries the promotion's id, creative, name,
 * position and URL, a LandingSource, a source value and name, the user settings and a flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.LandingSource

interface IPromotionSegmentHandle {
    /**
     * All promotion fields are nullable text, including the id, so a caller may send a promotion
     * with none of them.
     */
    fun trackPromotionClicked(
        context: Context,
        promotionId: String?,
        promotionCreative: String?,
        promotionName: String?,
        promotionPosition: String?,
        promotionUrl: String?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureAvailable: Boolean
    )
}
