/*
 * Contract for a product search by query, filter and facets that returns paged results, filter
 * categories and a total count.
 */
package com.q8.flowers.app.domain.usecases.google

import com.q8.flowers.app.core.domain.model.google.GoogleRetail
import com.q8.flowers.app.util.UseCaseResult

interface IGoogleRetailUseCase {
    suspend fun getGoogleRetailProducts(
        query: String,
        filter: String = "",
        facets: List<String>

    ): UseCaseResult<GoogleRetail>
}
