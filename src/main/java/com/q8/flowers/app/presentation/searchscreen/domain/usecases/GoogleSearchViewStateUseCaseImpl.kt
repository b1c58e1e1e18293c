/*
 * Turns a Google Retail search into a screen state. It casts the arguments to GoogleArgs, fetches
 * products with the query, filter and Google facets, and on success returns paged products cached
 * in the caller's scope with a filter list from getGoogleFilters. On failure it calls onFailed and
 * returns an error state with the exception message, or an empty string when the message is null.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.usecases

import androidx.paging.cachedIn

import com.q8.flowers.app.core.domain.model.google.GoogleRetail
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.domain.model.GoogleArgs
import com.q8.flowers.app.presentation.searchscreen.domain.model.IArgs
import com.q8.flowers.app.util.UseCaseResult

class GoogleSearchViewStateUseCaseImpl(
    private val googleRetailUseCase: IGoogleRetailUseCase,
) : ISearchViewStateUseCase {
    override suspend fun produceUiState(args: IArgs): SearchViewState {
        // Throws ClassCastException for any other IArgs type; after this line args is smart-cast
        // to GoogleArgs.
        args as GoogleArgs
        return when (val googleRetailResponse = googleRetailUseCase.getGoogleRetailProducts(
            query = args.query,
            filter = args.filter,
            facets = args.filterCategoryUseCase.getGoogleFacets()
        )) {
            is UseCaseResult.Success -> {
                val retailContent = googleRetailResponse.data
                SearchViewState.Success(
                    products = retailContent.products.cachedIn(args.coroutineScope),
                    listOfFilters = getGoogleFilters(
                        retailContent.totalSize,
                        retailContent,
                        args.listOfPriceRange,
                        args.filterCategoryUseCase
                    ),
                    totalSize = retailContent.totalSize,
                )
            }

            is UseCaseResult.Error -> {
                args.onFailed(args)
                SearchViewState.Error(
                    error = googleRetailResponse.exception.message ?: "",
                )
            }
        }
    }

    /**
     * Price-range filters are added and the list is sorted by priority only when totalSize is
     * above zero; with 0 results the retailer's filters come back unchanged and unsorted.
     */
    private fun getGoogleFilters(
        totalSize: Int,
        googleRetail: GoogleRetail,
        listOfPriceRange: List<PriceRange>,
        filterCategoryUseCase: IFilterCategoryUseCase,
    ) = if (totalSize > 0) {
        val listFilterWithPriceCategory = filterCategoryUseCase.getFilterWithPriceCategory(
            listOfPriceRange,
            googleRetail.filters.toMutableList()
        )
        listFilterWithPriceCategory.sortedBy { filter -> filter.priority }
    } else {
        googleRetail.filters
    }
}
