/*
 * Resolves a feature flag by picking one registered provider on every query. It keeps the
 * providers whose considerFeature accepts the feature, asks the one with the smallest priority
 * number, and uses the feature's defaultValue when none qualifies. The CopyOnWriteArrayList lets
 * providers be registered and read from different threads without breaking iteration. Until
 * initialize or addProvider registers a provider, each query returns the default.
 */
package com.q8.flowers.app.featureflag

import java.util.concurrent.CopyOnWriteArrayList

object FeatureFlagEnabler {

    internal val providers: CopyOnWriteArrayList<FeatureFlagProvider> = CopyOnWriteArrayList()

    fun initialize(isDebugBuild: Boolean) {
        addProvider(FirebaseFeatureFlagProvider(isDebugBuild))

        if (isDebugBuild) {
            addProvider(DevelopmentFeatureFlagProvider())
        }

    }

    @JvmOverloads
    fun isFeatureEnabled(feature: Feature, refreshFeatureFlags: Boolean = false): Boolean {
        if (refreshFeatureFlags) refreshFeatureFlags()

        // The provider with the lowest priority value that handles the feature wins
        return providers.filter {
            // On a priority tie, the provider added first answers, because minByOrNull keeps the
            // first minimum it finds.
            it.considerFeature(feature)
        }.minByOrNull { it.priority }?.isFeatureEnabled(feature) ?: (feature.defaultValue as Boolean)
    }

    @JvmOverloads
    fun getRemoteValueForInt(feature: Feature, refreshFeatureFlags: Boolean = false): Int{
        if (refreshFeatureFlags) refreshFeatureFlags()

        return providers.filter {
            it.considerFeature(feature)
        }.minByOrNull { it.priority }?.getRemoteInt(feature) ?: (feature.defaultValue as Int)
    }

    @JvmOverloads
    fun getRemoteValueForString(feature: Feature, refreshFeatureFlags: Boolean = false): String?{
        if (refreshFeatureFlags) refreshFeatureFlags()

        return providers.filter {
            // A null from the chosen provider also falls back to defaultValue, which must be a
            // String or the cast throws.
            it.considerFeature(feature)
        }.minByOrNull { it.priority }?.getRemoteString(feature) ?: (feature.defaultValue as String)
    }

    fun refreshFeatureFlags() {
        // Only RemoteFeatureFlagProvider instances are refreshed; the other providers are read as
        // they are.
        providers.filterIsInstance<RemoteFeatureFlagProvider>().forEach { it.refreshFeatureFlags() }
    }

    fun addProvider(provider: FeatureFlagProvider) {
        providers.add(provider)
    }

    fun clearFeatureFlagProviders() {
        providers.clear()
    }

    fun removeAllFeatureFlagProviders(priority: Int): Boolean {
        // Returns true only if at least one provider had exactly this priority.
        val providersForPriority = providers.filter { it.priority == priority }.toSet()
        return providers.removeAll(providersForPriority)
    }
}
