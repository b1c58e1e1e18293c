/*
 * Describes a catalog product for analytics, exposing productId, price and quantity through
 * VBProduct and adding category and stock fields.
 */
package com.dralenia.marketinganalytics.model

data class AnalyticsProduct(
    override val productId: Int? = 0,
    val sku: String? = "",
    val productName: String? = "",
    val categoryName: String? = "",
    override val price: Double? = 0.0,
    val imageUrl: String? = "",
    val availableQuantity: Int? = 0,
    override val quantity: Int? = 0
): VBProduct
