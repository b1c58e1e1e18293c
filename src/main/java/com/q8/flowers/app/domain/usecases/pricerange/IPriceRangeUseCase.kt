/*
 * Contract for fetching one country's price ranges, wrapped in a UseCaseResult.
 */
package com.q8.flowers.app.domain.usecases.pricerange

import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.util.UseCaseResult

interface IPriceRangeUseCase {
    suspend fun getPriceRangesByCountryId(countryId: Int): UseCaseResult<List<PriceRange>>
}
