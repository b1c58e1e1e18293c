/*
 * Serves feature flag values from the app's shared preferences and falls back to each feature's
 * default when a key is absent. FeatureFlagEnabler.initialize adds it in debug builds.
 * setFeatureEnabled writes a boolean back, so the next isFeatureEnabled read returns it.
 */
package com.q8.flowers.app.featureflag

import com.q8.flowers.app.core.utilities.Preferences

class DevelopmentFeatureFlagProvider : FeatureFlagProvider {
    override val priority: Int
        get() = MEDIUM_PRIORITY

    override fun isFeatureEnabled(feature: Feature): Boolean {
        // With no sharedPreferences the result is false, even for a feature whose default is true.
        return Preferences.sharedPreferences?.getBoolean(
            feature.key, feature.defaultValue as Boolean
        ) ?: false
    }

    override fun getRemoteInt(feature: Feature): Int {
        return Preferences.sharedPreferences?.getInt(
            feature.key, feature.defaultValue as Int
        ) ?: 0
    }

    override fun getRemoteString(feature: Feature): String? {
        return Preferences.sharedPreferences?.getString(
            feature.key, feature.defaultValue as String
        )
    }

    fun setFeatureEnabled(feature: Feature, enabled: Boolean = true): Unit? {
        return Preferences.sharedPreferences?.edit()?.putBoolean(feature.key, enabled)?.apply()
    }

    override fun considerFeature(feature: Feature): Boolean {
        return true
    }
}
