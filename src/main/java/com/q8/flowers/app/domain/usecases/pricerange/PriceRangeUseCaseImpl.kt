/*
 * Loads all price ranges from the product remote source on the IO dispatcher and keeps only those
 * whose countryId equals the requested one.
 */
package com.q8.flowers.app.domain.usecases.pricerange

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceRangeUseCaseImpl(
    private val productRemoteDataSource: ProductRemoteDataSource
) : IPriceRangeUseCase {

    override suspend fun getPriceRangesByCountryId(countryId: Int): UseCaseResult<List<PriceRange>> {
        return try {
            val result = withContext(Dispatchers.IO) {
                productRemoteDataSource.getPriceRanges()
                    .filter { it.countryId == countryId }
            }
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            // Any exception thrown while fetching or filtering is returned as Error instead of
            // propagating.
            UseCaseResult.Error(e)
        }
    }
}
