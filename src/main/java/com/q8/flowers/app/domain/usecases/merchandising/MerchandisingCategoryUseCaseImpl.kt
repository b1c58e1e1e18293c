/*
 * Loads merchandising categories from the product remote data source on the IO dispatcher and
 * wraps the outcome in a UseCaseResult, so callers get failures back as values instead of
 * exceptions.
 */
package com.q8.flowers.app.domain.usecases.merchandising

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MerchandisingCategoryUseCaseImpl(
    private val productRemoteDataSource: ProductRemoteDataSource
):IMerchandisingCategoryUseCase {

    override suspend fun getMerchandisingCategoryFilters(): UseCaseResult<List<MerchandisingCategory>> {
        return try {
            // withContext suspends until the fetch finishes on IO and then returns its list, so
            // the caller's dispatcher is not blocked.
            val response= withContext(Dispatchers.IO){
                productRemoteDataSource.getMerchandisingCategories()
            }
            UseCaseResult.Success(response)
        } catch (exception: Exception){
            UseCaseResult.Error(exception)
        }
    }

}
