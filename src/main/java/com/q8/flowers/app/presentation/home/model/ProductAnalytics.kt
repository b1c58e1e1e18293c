package com.q8.flowers.app.presentation.home.model

import com.dralenia.marketinganalytics.segment.models.LandingSource

/**
 * Landing context for product analytics.
 */
data class ProductAnalytics(
    val landingSource: LandingSource,
    val sourceValue: String,
    val sourceName: String
)
