/*
 * Declares the Algolia product operations that return UseCaseResult: a product list capped by
 * hits, the full Algolia result with facets, and recommendations for a product, gated by a plain
 * non-suspending check. Query and filter default to empty strings.
 */
package com.q8.flowers.app.domain.usecases.algolia

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.Algolia
import com.q8.flowers.app.util.UseCaseResult

interface IAlgoliaUseCase {
    /**
     * sendRequestWithfacet defaults to false here but true in getAlgoliaResponse, so omitting it
     * gives different behavior.
     */
    suspend fun getAlgoliaProducts(
        hits: Int,
        query: String = "",
        filter: String = "",
        sendRequestWithfacet: Boolean = false
    ): UseCaseResult<List<ProductResponse.Product>>
    suspend fun getAlgoliaResponse(
        query: String = "",
        filter: String = "",
        genericFacets: List<String> = emptyList(),
        sendRequestWithfacet: Boolean = true
    ): UseCaseResult<Algolia>
    fun isValidForRecommendation(product: ProductResponse.Product): Boolean
    suspend fun getAlgoliaRecommendationProducts(product: ProductResponse.Product): UseCaseResult<List<ProductResponse.Product>>
}
