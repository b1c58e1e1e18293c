/*
 * An androidx Startup initializer that starts the feature-flag system, passing it the same build
 * flag that turns on network logging.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.q8.flowers.app.BuildConfig
import com.q8.flowers.app.featureflag.FeatureFlagEnabler

class FeatureFlagInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FeatureFlagEnabler.initialize(BuildConfig.IS_LOGGING_ENABLED)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
