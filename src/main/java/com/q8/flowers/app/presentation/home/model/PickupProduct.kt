package com.q8.flowers.app.presentation.home.model

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Product with store pickup availability and optional landing context for analytics.
 */
data class PickupProduct(
    val productResponse: ProductResponse,
    val isAvailableForPickup: Boolean,
    val analytics: ProductAnalytics?
)
