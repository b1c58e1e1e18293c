package com.q8.flowers.app.featureflag

/**
 * A lower number wins: 0 overrides 1, and 1 overrides 2 and 3.
 */
const val MIN_PRIORITY = 3

const val MEDIUM_PRIORITY = 2

const val MAX_PRIORITY = 1

const val TEST_PRIORITY = 0

interface FeatureFlagProvider {
    val priority: Int

    /**
     * Only providers returning true are asked for a value.
     */
    fun considerFeature(feature: Feature): Boolean

    /**
     * @return A boolean whether the [Feature] is on or off.
     */
    fun isFeatureEnabled(feature: Feature): Boolean

    fun getRemoteInt(feature: Feature): Int

    fun getRemoteString(feature: Feature): String?
}
