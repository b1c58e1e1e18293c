/*
 * Sends a "Promotion Clicked" Segment event, only while the feature flag is on. The event carries
 * the promotion fields, the shared user-settings keys, the store channel and the landing source.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

internal class PromotionSegmentHandle : IPromotionSegmentHandle {
    override fun trackPromotionClicked(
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
    ) {
        if (isFeatureAvailable) {
            // The URL is wrapped in a one-entry map and sent as that map's toString text. For
            // example, url "x" becomes "{url=x}", and a null URL becomes "{url=null}".
            val mutableMap = mutableMapOf<String, String>().apply {
                put("url", promotionUrl.toString())
            }
            val mutableProperties = Properties().apply {
                // Each promotion field goes through toString, so a null field is sent as the text
                // "null" rather than being left out.
                putValue("promotion_id", promotionId.toString())
                putValue("creative", promotionCreative.toString())
                putValue("name", promotionName.toString())
                putValue("position", promotionPosition.toString())
                putValue("extra_data", mutableMap.toString())
            }.putSegmentUserSettings(analyticsUserSettings).apply {
                putValue(
                    "store_channel",
                    "Android"
                )
                // A null landingSource puts a null landing_source value instead of skipping the
                // key.
                putValue("landing_source", landingSource?.property)
                putValue("source_name", sourceName)
                putValue("source_value", sourceValue)
            }
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Promotion Clicked",
                mutableProperties
            )
        }
    }
}
