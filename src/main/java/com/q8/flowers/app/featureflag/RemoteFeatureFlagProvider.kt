package com.q8.flowers.app.featureflag

/**
 * A provider whose values come from a server. FeatureFlagEnabler.refreshFeatureFlags asks each
 * one to fetch again.
 */
interface RemoteFeatureFlagProvider : FeatureFlagProvider {
    fun refreshFeatureFlags()
}
