/*
 * Declares login and logout events, each in an identify form and a track form. Login passes user
 * data, whether the login was social, and the social platform.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IUserAuthenticationSegmentHandle {
    /**
     * Takes exactly the same parameters as trackUserLogin, so callers can pass one argument list
     * to both.
     */
    fun identifyUserLogin(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isSocial: Boolean,
        socialPlatform: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    fun trackUserLogin(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isSocial: Boolean,
        socialPlatform: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * Logout keeps the user data and settings, so the event can describe who left.
     */
    fun trackUserLogout(
        context: Context,
        analyticsUserData: AnalyticsUserData?, analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * The identify form of logout takes only a Context and the flag, with no user data or
     * settings.
     */
    fun identifyUserLogOut(context: Context, isFeatureEnabled: Boolean)
}
