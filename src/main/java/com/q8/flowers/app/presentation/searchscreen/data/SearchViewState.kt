/*
 * Models the search screen's states as a sealed hierarchy, so an exhaustive when must cover
 * Success, Loading, Error and Idle.
 */
package com.q8.flowers.app.presentation.searchscreen.data

import androidx.paging.PagingData
import com.q8.flowers.app.core.data.response.product.ProductResponse
import kotlinx.coroutines.flow.Flow

sealed class SearchViewState {
    data class Success(
        val products: Flow<PagingData<ProductResponse.Product>>,
        val listOfFilters: List<FilterCategory>,
        val totalSize: Int,
    ) : SearchViewState()

    object Loading : SearchViewState()
    /**
     * The message is nullable, so display code needs a fallback.
     */
    data class Error(
        val error: String?,
    ) : SearchViewState()
    object Idle : SearchViewState()
}
