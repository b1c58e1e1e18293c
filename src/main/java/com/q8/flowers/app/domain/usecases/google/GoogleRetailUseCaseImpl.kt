/*
 * Runs one search on the IO dispatcher to get the first page, total count and facets, then wraps
 * the results in a Pager whose paging source serves that page as page 0 and fetches later pages
 * from the repository. Any exception from the first request or facet mapping becomes a
 * UseCaseResult.Error instead of propagating.
 */
package com.q8.flowers.app.domain.usecases.google

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.q8.flowers.app.core.data.response.google.GoogleRetailResponse
import com.q8.flowers.app.core.domain.model.google.GoogleRetail
import com.q8.flowers.app.core.domain.model.google.toDomainFilterCategory
import com.q8.flowers.app.core.domain.model.google.toDomainProducts
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleRetailUseCaseImpl(
    val searchRepository: ISearchRepository,
    private val filterCategoryUseCase: IFilterCategoryUseCase
) : IGoogleRetailUseCase {
    override suspend fun getGoogleRetailProducts(
        query: String,
        filter: String,
        facets: List<String>
    ): UseCaseResult<GoogleRetail> = withContext(Dispatchers.IO) {
        try {
            // Page size and initial load size match, so page key k maps to offset k × 10; for
            // example, key 2 requests offset 20.
            val pageSize = 10
            val response: GoogleRetailResponse = searchRepository.searchGoogleProducts(
                query = query,
                filter = filter,
                facets = facets,
                pageSize = pageSize,
                offset = 0
            )
            val totalSize = response.totalSize
            val filterCategories = response.facets.toDomainFilterCategory(filterCategoryUseCase)

            val flow = Pager(
                PagingConfig(
                    pageSize = pageSize,
                    enablePlaceholders = false,
                    initialLoadSize = pageSize
                )
            ) {
                // The factory can run again on refresh, and each new source reuses the first
                // response's products for page 0 instead of fetching them again.
                GoogleRetailPagingSource(
                    searchRepository,
                    response.results.toDomainProducts(),
                    query,
                    filter,
                    pageSize,
                    facets
                )
            }.flow
            return@withContext UseCaseResult.Success(GoogleRetail(flow, filterCategories, totalSize))
        } catch (e: Exception) {
            return@withContext UseCaseResult.Error(e)
        }
    }
}
