package com.q8.flowers.app.featureflag

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Answers every FeatureFlag from Firebase Remote Config, whose defaults are the flags'
 * defaultValue. At MIN_PRIORITY, so the development provider of debug builds overrides it.
 */
class FirebaseFeatureFlagProvider(isDebugBuild: Boolean) : RemoteFeatureFlagProvider {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Debug builds fetch on every refresh; release builds reuse a fetch for an hour.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (isDebugBuild) 0L else 3600L)
                .build()
        )
        remoteConfig.setDefaultsAsync(FeatureFlag.entries.associate { it.key to it.defaultValue })
        refreshFeatureFlags()
    }

    override val priority: Int
        get() = MIN_PRIORITY

    override fun considerFeature(feature: Feature): Boolean = feature is FeatureFlag

    override fun isFeatureEnabled(feature: Feature): Boolean = remoteConfig.getBoolean(feature.key)

    override fun getRemoteInt(feature: Feature): Int = remoteConfig.getLong(feature.key).toInt()

    override fun getRemoteString(feature: Feature): String? = remoteConfig.getString(feature.key)

    /**
     * Fetched values apply once activated, so a call answers with the values of the last
     * completed fetch.
     */
    override fun refreshFeatureFlags() {
        remoteConfig.fetchAndActivate()
    }
}
