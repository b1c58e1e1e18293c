/*
 * An androidx Startup initializer that runs after the Braze, CleverTap and OneSignal initializers.
 * Below Android 13 it sets up the notification SDKs through NotificationSDKsHelper and installs
 * DraleniaDeeplinkHandler to handle Braze links.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import com.q8.flowers.app.helper.SDKHelper.Notifications.DraleniaDeeplinkHandler
import com.q8.flowers.app.helper.SDKHelper.Notifications.NotificationSDKsHelper

class NotificationInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            NotificationSDKsHelper.apply {
                initializeSDKs(context)
                setDeepLinkHelperForBraze(DraleniaDeeplinkHandler())
            }
        else {
            // On Android 13 and above the shared flag is cleared instead, which leaves
            // NotificationSDKsHelper free to run its setup on a later initializeSDKs call.
            NotificationSDKsHelper.SDKsintialized = false
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(
            BrazeInitializer::class.java,
            ClevertapInitializer::class.java,
            OneSignalInitializer::class.java
        )
    }
}
