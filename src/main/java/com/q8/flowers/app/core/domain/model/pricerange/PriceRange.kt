/*
 * Holds one country's price band: lower and upper bounds plus a range value.
 */
package com.q8.flowers.app.core.domain.model.pricerange

data class PriceRange(
    val countryId: Int,
    val fromPrice: Int,
    val range: Int,
    val toPrice: Int
)
