/*
 * Describes a cart line item whose productId, price and quantity satisfy the VBProduct contract.
 */
package com.dralenia.marketinganalytics.model

data class AnalyticsCart(
    val id: Int? = 0,
    override val productId: Int? = 0,
    val sku: String? = "",
    val name: String? = "",
    override val price: Double? = 0.0,
    override val quantity: Int? = 0,
    val imageUrl: String? = ""
) : VBProduct
