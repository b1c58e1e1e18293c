/*
 * Turns basket product details into a Segment ValueMap, storing each argument under a key that
 * matches its parameter name.
 */
package com.dralenia.marketinganalytics.model

import com.segment.analytics.ValueMap

class AnalyticsBasketProduct(
    catId: Int? = 0,
    currency: String? = "",
    id: Int? = 0,
    image: String? = "",
    inStock: Boolean? = false,
    max: Int? = 0,
    min: Int? = 0,
    name: String? = "",
    price: Double? = 0.0,
    priceValue: String? = "",
): ValueMap() {

    /**
     * Defaults cover only omitted arguments; an explicit null is handed straight to put with no
     * fallback value.
     */
    init {
        put("catId", catId)
        put("currency", currency)
        put("id", id)
        put("image", image)
        put("inStock", inStock)
        put("max", max)
        put("min", min)
        put("name", name)
        put("price", price)
        put("priceValue", priceValue)
    }
}
