/*
 * Groups the start-up of the Braze, OneSignal and CleverTap SDKs behind one shared flag,
 * SDKsintialized. initializeSDKs runs the three setups only while the flag is false.
 * registerLifeCycleCallbackForBraze is the only method here that sets the flag to true, so each
 * initializeSDKs call repeats the setups until the Braze activity callbacks have been registered.
 */
package com.q8.flowers.app.helper.SDKHelper.Notifications

import android.app.Application
import android.content.Context
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.dralenia.marketinganalytics.adjust.CleverTapManager
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager
import com.q8.flowers.app.util.extentions.asAnalyticsUserData

object NotificationSDKsHelper {
    /**
     * This flag is shared by every caller, and NotificationInitializer sets it back to false on
     * Android 13 and above.
     */
    var SDKsintialized = false
    fun initBraze(context: Context) {
        BrazeManager(context).apply {
            initAppBoyConfig()
            registerAppBoyPushMessages()
            subscribeToSessionUpdates()
        }
    }

    fun initOneSignal(context: Context) {
        OneSignalNotificationManager.init(context)
    }

    fun initializeSDKs(context: Context) {
        if (!SDKsintialized) {
            initBraze(context)
            initOneSignal(context)
            initCleverTap(context)
        }
    }

    fun registerLifeCycleCallbackForBraze(application: Application) {
        if (!SDKsintialized) {
            application.registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(
                    true,
                    true
                )
            )
            SDKsintialized = true
        }
    }

    fun setDeepLinkHelperForBraze(brazeDeeplinkHandler: IBrazeDeeplinkHandler?) {
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(brazeDeeplinkHandler)
    }

    private fun initCleverTap(context: Context) {
        CleverTapManager(context).apply {
            initCleverTap()
            // The profile is filled from the stored user object and the stored Arabic-language
            // setting, so Preferences must already be initialized.
            updateProfile(Preferences.getUserObj().asAnalyticsUserData(), Preferences.isArabic())
            Preferences.setCleverTapToken(context)
        }
    }
}
