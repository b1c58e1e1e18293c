/*
 * Holds one search outcome: a flow of paged products, the filter categories to offer alongside
 * them, and an integer total size.
 */
package com.q8.flowers.app.core.domain.model.google

import androidx.paging.PagingData
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import kotlinx.coroutines.flow.Flow

data class GoogleRetail(
    val products: Flow<PagingData<ProductResponse.Product>>,
    val filters: List<FilterCategory>,
    val totalSize: Int
)
