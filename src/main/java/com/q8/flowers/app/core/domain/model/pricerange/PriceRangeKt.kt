/*
 * Converts price range response items into PriceRange domain objects, copying each field
 * unchanged.
 */
package com.q8.flowers.app.core.domain.model.pricerange

import com.q8.flowers.app.core.data.response.pricerange.PriceRangeResponseItem

fun List<PriceRangeResponseItem>.toDomain(): List<PriceRange> {
    // Keeps the order and count of items, so an empty list yields an empty list.
    return map {
        PriceRange(
            countryId = it.countryId,
            fromPrice = it.fromPrice,
            range = it.range,
            toPrice = it.toPrice
        )
    }
}
