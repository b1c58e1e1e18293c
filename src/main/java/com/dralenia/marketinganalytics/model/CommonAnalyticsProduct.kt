/*
 * Builds a Segment ValueMap describing one product, copying only the non-null arguments into it
 * under fixed keys.
 */
package com.dralenia.marketinganalytics.model

import com.segment.analytics.ValueMap

class CommonAnalyticsProduct : ValueMap {
    constructor(
        productId: Int? = null,
        sku: String? = null,
        productName: String? = null,
        price: Double? = null,
        position: Int? = null,
        imageUrl: String? = null,
        quantity: Int? = null
    ) : super() {
        // The id is stored as a string, so 42 becomes "42".
        productId?.let { putValue("product_id", it.toString()) }
        sku?.let { putValue("sku", it) }
        productName?.let { putValue("name", it) }
        price?.let { putValue("price", it) }
        // Currency is always set to USD, whatever the arguments are.
        putValue("currency", "USD")
        imageUrl?.let { putValue("imageUrl", it) }
        position?.let { putValue("position", it) }
        quantity?.let { putValue("quantity", it) }
    }
}
