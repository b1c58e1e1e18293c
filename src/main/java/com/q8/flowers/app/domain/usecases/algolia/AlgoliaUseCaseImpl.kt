/*
 * Wraps the search repository in suspend calls that run on the IO dispatcher and turn results or
 * exceptions into UseCaseResult. The main search fetches the first page itself, then builds a
 * Pager whose paging source reuses that response and fetches further pages lazily. Two other calls
 * return flat product lists, one for a search and one for recommendations. A pure check decides
 * which products qualify for recommendations. Product mapping uses the operation id from the
 * preferences provider.
 */
package com.q8.flowers.app.domain.usecases.algolia

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.Algolia
import com.q8.flowers.app.core.domain.model.algolia.toDomainProducts
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.util.UseCaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlgoliaUseCaseImpl(
    val searchRepository: ISearchRepository,
    val preferencesProvider: PreferencesProvider
) : IAlgoliaUseCase {

    /**
     * Returns an empty Algolia when the repository gives no response; otherwise it returns a paged
     * flow plus the raw first response and the total hit count.
     */
    override suspend fun getAlgoliaResponse(
        query: String,
        filter: String,
        genericFacets: List<String>,
        sendRequestWithfacet: Boolean
    ): UseCaseResult<Algolia> = withContext(Dispatchers.IO) {
        try {
            val algolia: Algolia

            // Shadows the parameter so the prefixed filter is also handed to the paging source,
            // which keeps later pages on the same filter string; an empty filter stays empty.
            val filter = if (filter.isNotEmpty()) "AND $filter" else ""
            val searchResponse: ResponseSearch? = searchRepository.searchAlgoliaProducts(
                hits = 10,
                queryString = query,
                filterString = filter,
                genericFacets = genericFacets,
                sendRequestWithfacet = sendRequestWithfacet,
            )
            algolia = if (searchResponse == null)
                Algolia()
            else {
                // nbHitsOrNull may be absent, in which case totalSize falls back to 0.
                val nbHits = searchResponse.nbHitsOrNull
                // The factory lambda runs for each new paging source, so operationId is read from
                // preferences at that time, not when this call started.
                val pager = Pager(
                    config = PagingConfig(
                        pageSize = 10,
                        enablePlaceholders = false,
                        initialLoadSize = 10
                    ),
                    pagingSourceFactory = {
                        AlgoliaPagingSource(
                            searchRepository = searchRepository,
                            firstPageResponse = searchResponse,
                            query = query,
                            filter = filter,
                            genericFacets = genericFacets,
                            sendRequestWithfacet = sendRequestWithfacet,
                            operationId = preferencesProvider.operationId
                        )
                    }
                )
                // The flow is cold and issues no further requests until it is collected.
                Algolia(
                    products = pager.flow,
                    response = searchResponse,
                    totalSize = nbHits?: 0
                )
            }
            UseCaseResult.Success(algolia)
        } catch (ex: Exception) {
            UseCaseResult.Error(ex)
        }
    }

    /**
     * Returns the products of a single request limited to the given hits count, with no paging; a
     * null response yields an empty list.
     */
    override suspend fun getAlgoliaProducts(
        hits: Int,
        query: String,
        filter: String,
        sendRequestWithfacet: Boolean
    ): UseCaseResult<List<ProductResponse.Product>> = withContext(Dispatchers.IO) {
        try {
            val products: List<ProductResponse.Product>
            val searchResponse: ResponseSearch? = searchRepository.searchAlgoliaProducts(
                hits = hits,
                queryString = query,
                filterString = "AND $filter",
                sendRequestWithfacet = sendRequestWithfacet
            )
            products = searchResponse?.toDomainProducts(preferencesProvider.operationId) ?: listOf()

            UseCaseResult.Success(products)
        } catch (ex: Exception) {
            UseCaseResult.Error(ex)
        }
    }


    /**
     * Recommendations are based on the given product; a null response gives an empty list rather
     * than an error.
     */
    override suspend fun getAlgoliaRecommendationProducts(
        product: ProductResponse.Product
    ): UseCaseResult<List<ProductResponse.Product>> = withContext(Dispatchers.IO) {
        try {
            val products: List<ProductResponse.Product>
            val searchResponse: ResponseSearch? = searchRepository.getAlgoliaRecommendations(
                product = product
            )
            products = searchResponse?.toDomainProducts(preferencesProvider.operationId) ?: listOf()

            UseCaseResult.Success(products)
        } catch (ex: Exception) {
            UseCaseResult.Error(ex)
        }
    }


    /**
     * A product qualifies only if it is in stock, not customizable, and not an add-on, variant,
     * basket or variant-holding product type.
     */
    override fun isValidForRecommendation(product: ProductResponse.Product): Boolean {
        // With null attributes, none is never called and null != false is true, so the product
        // passes; any attribute key containing "Flowers &" rejects it, and null keys never count.
        return product.inStock && !product.customizable
                && product.type != ProductResponse.NewProductType.ADDON.productType
                && product.type != ProductResponse.NewProductType.VARIANT.productType
                && product.type != ProductResponse.NewProductType.PRODUCT_WITH_BASKET.productType
                && product.type != ProductResponse.NewProductType.PRODUCT_WITH_VARIANT.productType
                && product.attributes?.none({ it.key?.contains("Flowers &") == true }) != false
    }
}
