/*
 * Declares the sign-up events in an identify form and a track form, with identical parameters.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IUserSignUpSegmentHandle {
    /**
     * Both the user data and the settings are nullable, so a sign-up can be reported without
     * either.
     */
    fun identifySignUpUser(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackSignUpUser(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
}
