/*
 * An androidx Startup initializer with no dependencies that starts OneSignal by passing the
 * context to OneSignalNotificationManager.init.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager

class OneSignalInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        OneSignalNotificationManager.init(context)
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
