/*
 * Builds a Segment ValueMap for a recommended product, using snake_case product_id and category
 * keys and always tagging the currency as USD.
 */
package com.dralenia.marketinganalytics.model

import com.segment.analytics.ValueMap

class AnalyticsRecommendationProduct(
    productId: Int? = 0,
    sku: String? = "",
    productName: String? = "",
    categoryName: String? = "",
    price: Double? = 0.0,
    imageUrl: String? = ""
): ValueMap() {

    init {
        putValue("product_id", productId ?: 0)
        // toString on a null String? yields the text "null", so a null sku, category, name or
        // image is stored as that word, while a null id or price falls back to zero.
        putValue("sku", sku.toString())
        putValue("category", categoryName.toString())
        putValue("name", productName.toString())
        putValue("price", price ?: 0.0)
        putValue("currency", "USD")
        putValue("imageUrl", imageUrl.toString())
    }

}
