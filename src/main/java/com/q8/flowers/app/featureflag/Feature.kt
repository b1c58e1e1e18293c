package com.q8.flowers.app.featureflag

/**
 * Callers cast defaultValue to Boolean, Int or String, so its type must match the accessor used.
 */
interface Feature {
    /**
     * The feature flag key.
     */
    val key: String

    /**
     * The short descriptive title for the feature flag.
     */
    val title: String

    /**
     * The longer explanation about what the feature flag is for/does.
     */
    val explanation: String

    /**
     * The hardcoded default value for when the flag is not found in using a [FeatureFlagProvider].
     */
    val defaultValue: Any
}
