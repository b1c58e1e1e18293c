/*
 * Sets up app-wide state and analytics at process start, then tracks activity lifecycles to detect
 * foreground and background transitions. onCreate stores the singleton and calls initAdjust, which
 * registers this class for lifecycle callbacks. onActivityStarted and onActivityStopped share a
 * started-activity counter and a configuration-change flag. The last real stop saves a timestamp,
 * and the next first start compares against it to report session starts.
 */
package com.q8.flowers.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.utilities.AppSettings
import com.q8.flowers.app.core.utilities.Environment
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.SDKHelper.Notifications.NotificationSDKsHelper
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView
import com.q8.flowers.app.util.ExceptionHandler
import com.q8.flowers.app.util.extentions.asAnalyticsUserData
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import java.util.concurrent.atomic.AtomicInteger

class GlobalApplication : Application(), Application.ActivityLifecycleCallbacks {

    var dialog: Dialog? = null
    /**
     * Number of activities started but not yet stopped; 0 means nothing is visible.
     */
    private val activityReferences = AtomicInteger(0)
    /**
     * Refreshed on each stop; true while an activity is being recreated, for example on rotation.
     */
    private var isActivityChangingConfigurations = false

    companion object {

        lateinit var sInstance: GlobalApplication

        @JvmStatic
        val appContext: Context
            get() = getsInstance().applicationContext
        var installationId: String = ""
        var draleniaPointsView: DraleniaPointsView? = null

        fun getsInstance(): GlobalApplication = sInstance
    }

    /**
     * False when there is no active network, when it is not connected, or when the lookup throws.
     */
    val isInternetAvailable: Boolean
        get() {
            return try {
                val connectivity: ConnectivityManager = appContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val info: NetworkInfo? = connectivity.activeNetworkInfo
                info != null && info.isConnected
            } catch (e: Exception) {
                false
            }
        }


    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        // Must run before initAdjust and any isInternetAvailable read, because appContext goes
        // through the lateinit sInstance and would throw if it were unset.
        sInstance = this

        AppSettings.environment = Environment.PRODUCTION

        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(applicationContext))
        initAdjust()
        AnalyticsManager.DatadogLogger.setup(
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.TRACK_WITH_DATADOG,
                true
            )
        )
        // From Android 13 (TIRAMISU) on, no notification callback is registered here and the
        // initialized flag is cleared instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationSDKsHelper.registerLifeCycleCallbackForBraze(this)
        } else {
            NotificationSDKsHelper.SDKsintialized = false
        }
    }

    private fun initAdjust() {
        // Without this registration none of the onActivity callbacks below would fire.
        registerActivityLifecycleCallbacks(this)
        AnalyticsManager.Adjust.setup(
            context = appContext,
            analyticsUserData = Preferences.getUserObj().asAnalyticsUserData(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER),
            onGoogleAdIdReceived = { Preferences.setGoogleAddId(it) },
            onAttributionChanged = { network, adjustTrackerId, adjustAdId ->
                Preferences.setNetwork(network)
                Preferences.setAdjustTrackerId(adjustTrackerId)
                Preferences.setAdjustAdId(adjustAdId)

            })
    }

    override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        Adjust.onResume();
    }

    override fun onActivityStarted(activity: Activity) {
        // The counter moving from 0 to 1 marks the first visible activity; recreation after a
        // configuration change is skipped.
        if (activityReferences.incrementAndGet() == 1 && !isActivityChangingConfigurations) {
            val time = Preferences.getLong(PreferencesType.appOpenedTime, 0)
            // Example: a timestamp saved 45 minutes ago gives 2,700,000 ms, above the 1,800,000 ms
            // (30 minute) limit, so this is a new session. The default 0 on first launch always
            // exceeds it.
            val isNewSession = (System.currentTimeMillis() - time) > 30 * 60 * 1000

            // Application just came to foreground
            AnalyticsManager.Segment.trackSessionStart(
                this@GlobalApplication,
                requestAnalyticsUserSettings(this@GlobalApplication),
                isNewSession
            )

            // This session event fires only when its feature flag is on and the 30 minute gap was
            // exceeded.
            AnalyticsManager.Mixpanel.trackSessionStart(
                requestAnalyticsUserSettings(this@GlobalApplication),
                AnalyticsManager.Segment.getDeviceId(
                    this@GlobalApplication
                ),
                shouldFireSessionStart = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_FOR_EMPTY_SESSION) && isNewSession
            )
        }
    }

    override fun onActivityResumed(p0: Activity) {
        Preferences.setCheckNetwork(isInternetAvailable)
        Adjust.onResume();
    }

    override fun onActivityPaused(p0: Activity) {
        Preferences.setCheckNetwork(isInternetAvailable)
        Adjust.onPause();
    }

    override fun onActivityStopped(activity: Activity) {
        // Capture the configuration change state
        isActivityChangingConfigurations = activity.isChangingConfigurations

        // Saves the background time only when the last activity stops for real; onActivityStarted
        // reads it to decide whether the next foregrounding is a new session.
        if (activityReferences.decrementAndGet() == 0 && !isActivityChangingConfigurations) {
            Preferences.saveLong(PreferencesType.appOpenedTime, System.currentTimeMillis())
        }
    }

    override fun onActivityDestroyed(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }
}
