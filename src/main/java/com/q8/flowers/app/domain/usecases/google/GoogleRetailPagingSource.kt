package com.q8.flowers.app.domain.usecases.google

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.domain.model.google.toDomainProducts
import com.q8.flowers.app.domain.repositeries.ISearchRepository

class GoogleRetailPagingSource(
    private val searchRepository: ISearchRepository,
    private val firstPageProducts: List<Product>,
    private val query: String,
    private val filter: String,
    private val pageSize: Int,
    private val facets: List<String>,
) : PagingSource<Int, Product>() {

    // Page 0 reuses the products already fetched; later pages are requested from the repository
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            val page = params.key ?: 0
            val pages = if (page == 0) {
                firstPageProducts
            } else {
                // Offset is page * pageSize. For example, page 3 with pageSize 10 requests from
                // offset 30.
                searchRepository.searchGoogleProducts(
                    query = query,
                    filter = filter,
                    facets = facets,
                    pageSize = pageSize,
                    offset = page * pageSize
                ).results.toDomainProducts()
            }

            val isEmpty = pages.isEmpty()
            // An empty first page is reported as an EmptyListException error rather than an
            // empty Page; an empty later page ends paging with a null nextKey.
            if (isEmpty && page == 0)
                LoadResult.Error(EmptyListException(query))
            else
                LoadResult.Page(
                    data = pages,
                    prevKey = null,
                    nextKey = if (pages.isEmpty()) null else
                        page + 1
                )
        } catch (e: Exception) {
            // Repository and mapping failures become LoadResult.Error instead of escaping load().
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts at page 0, which serves firstPageProducts again without a request.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int = 0
}
