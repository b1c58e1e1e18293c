package com.q8.flowers.app.presentation.home.intent

import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * A product tapped in a home section, with the section's analytics context.
 */
data class ProductViewEvent(
    val product: ProductResponse.Product,
    val pos: Int,
    val source: LandingSource,
    val sourceRef: String,
    val origin: String,
    val sectionTitle: String,
    val secondaryValue: String,
    val carousalPosition: String? = null,
    val carousalTitle: String? = null,
    val highlightText: String? = null
)
