/*
 * An androidx Startup initializer that configures Braze, registers it for push messages and
 * subscribes to session updates. It runs only after SharedPreferencesInitializer has run.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager

class BrazeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        BrazeManager(context).apply {
            initAppBoyConfig()
            registerAppBoyPushMessages()
            subscribeToSessionUpdates()
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(SharedPreferencesInitializer::class.java)
    }
}
