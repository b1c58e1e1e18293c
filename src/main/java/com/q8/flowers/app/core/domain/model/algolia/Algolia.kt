/*
 * Holds one search outcome: a paged product flow (empty by default), the raw Algolia search
 * response if any, and a total count.
 */
package com.q8.flowers.app.core.domain.model.algolia

import androidx.paging.PagingData
import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.product.ProductResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

data class Algolia(
    val products : Flow<PagingData<ProductResponse.Product>> = flowOf(),
    val response: ResponseSearch? = null,
    val totalSize: Int = 0
)
