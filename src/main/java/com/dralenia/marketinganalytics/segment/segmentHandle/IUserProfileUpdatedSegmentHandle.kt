/*
 * Declares a profile-update event in a track form and an identify form. Both take the same user
 * data, settings and flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IUserProfileUpdatedSegmentHandle {

    fun trackUpdatingUserProfile(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Its signature matches trackUpdatingUserProfile, so one set of arguments serves both calls.
     */
    fun identifyUpdatingUserProfile(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
}
