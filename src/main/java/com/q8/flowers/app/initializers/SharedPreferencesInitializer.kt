/*
 * An androidx Startup initializer with no dependencies that initializes the Preferences store.
 * BrazeInitializer lists it as a dependency, so it runs before Braze setup.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.q8.flowers.app.core.utilities.Preferences

class SharedPreferencesInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        Preferences.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
