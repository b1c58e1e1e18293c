/*
 * Pages product search results for a Paging 3 pager, with 10 hits per request. It reuses an
 * already fetched first response for key 0 and asks the search repository for every later page.
 * Each response is mapped to products using the operation id given at construction. Empty or
 * missing results are turned into load errors rather than empty pages.
 */
package com.q8.flowers.app.domain.usecases.algolia

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.toDomainProducts
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.domain.usecases.google.EmptyListException

/**
 * firstPageResponse is served for key 0 on every load, including refreshes, so the caller must
 * have fetched it with the same query and filter.
 */
class AlgoliaPagingSource constructor(
    private val searchRepository: ISearchRepository,
    private val firstPageResponse: ResponseSearch,
    private val query: String,
    private val filter: String,
    private val genericFacets: List<String>,
    private val sendRequestWithfacet: Boolean,
    private val operationId: Int
) : PagingSource<Int, ProductResponse.Product>() {

    /**
     * Always refreshes from key 0, which serves the stored first response again without a new
     * request.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductResponse.Product>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductResponse.Product> {
        try {

            // A null key means the first load, so it maps to page 0.
            val nextPage = params.key ?: 0
            val searchResponse: ResponseSearch = if (nextPage == 0) {
                // The first page has already been fetched by the caller
                firstPageResponse
            } else {
                // A null repository response becomes an error carrying the query, not an empty
                // page.
                searchRepository.searchAlgoliaProducts(
                    hits = 10,
                    page = nextPage,
                    queryString = query,
                    filterString = filter,
                    genericFacets = genericFacets,
                    sendRequestWithfacet = sendRequestWithfacet,
                ) ?: return LoadResult.Error(EmptyListException(query))
            }

            // The page is empty whenever the response holds no mappable products.
            val offers: List<ProductResponse.Product> = searchResponse.toDomainProducts(operationId)
            // An empty page ends paging with an error instead of a Page; for example, nbPages=3
            // gives page 0→1, 1→2, and 2→null because 3 < 3 is false.
            return if (offers.isEmpty()) {
                LoadResult.Error(EmptyListException(query))
            } else LoadResult.Page(
                data = offers,
                prevKey = null,
                nextKey = if (nextPage + 1 < searchResponse.nbPages) nextPage + 1 else null
            )
        } catch (exception: Exception) {
            // Any thrown exception is reported as a load error, so nothing propagates to the
            // pager.
            return LoadResult.Error(exception)
        }
    }
}
