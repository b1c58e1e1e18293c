/*
 * Contract for product search through Algolia and a Google retail endpoint, plus Algolia
 * recommendations for a given product.
 */
package com.q8.flowers.app.domain.repositeries

import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.google.GoogleRetailResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse

interface ISearchRepository {
    /**
     * Returns a nullable ResponseSearch; hits is required, and sendRequestWithfacet has no
     * default, so every caller sets it explicitly.
     */
    suspend fun searchAlgoliaProducts(
        hits: Int,
        page: Int = 0,
        queryString: String = "",
        filterString: String = "",
        genericFacets: List<String> = emptyList(),
        sendRequestWithfacet: Boolean
    ): ResponseSearch?

    suspend fun getAlgoliaRecommendations(product: ProductResponse.Product): ResponseSearch?

    suspend fun searchGoogleProducts(
        query: String,
        filter: String,
        facets: List<String>,
        pageSize: Int,
        offset: Int,
    ): GoogleRetailResponse
}
