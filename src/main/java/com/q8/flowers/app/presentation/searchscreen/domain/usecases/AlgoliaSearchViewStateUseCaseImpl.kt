/*
 * Turns an Algolia search into a screen state. It casts the arguments to AlgoliaArgs, requests a
 * response with the query, filter and generic facets, and on success returns paged products cached
 * in the caller's scope plus filters built from the returned facets, sorted by priority. On
 * failure it calls onFailed before returning an error state.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.usecases

import androidx.paging.cachedIn

import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.domain.model.AlgoliaArgs
import com.q8.flowers.app.presentation.searchscreen.domain.model.IArgs
import com.q8.flowers.app.util.UseCaseResult

class AlgoliaSearchViewStateUseCaseImpl(
    private val algoliaUseCase: IAlgoliaUseCase,
) : ISearchViewStateUseCase {
    override suspend fun produceUiState(args: IArgs): SearchViewState {
        // Throws ClassCastException for any other IArgs type; after this line args is smart-cast
        // to AlgoliaArgs.
        args as AlgoliaArgs
        return when (
            val algoliaResponse = algoliaUseCase.getAlgoliaResponse(
                args.query,
                args.filter,
                args.filterCategoryUseCase.getGenericFacets(),
            )
        ) {
            is UseCaseResult.Success -> {
                val search = algoliaResponse.data
                // A success with a null response still gives an error state, built from the query
                // instead of an exception message, and the A/B test callback is not run.
                search.response?.let {
                    args.checkAndSetAbTestState(it.abTestIDOrNull, it.abTestVariantIDOrNull)
                    SearchViewState.Success(
                        products = search.products.cachedIn(args.coroutineScope),
                        listOfFilters = args.filterCategoryUseCase.createFilterCategoriesByFacet(
                            it.facetsOrNull,
                            args.selectedFilterCategory,
                            args.listOfPriceRange
                        ).sortedBy { category ->
                            category.priority
                        },
                        totalSize = search.totalSize,
                    )
                } ?: SearchViewState.Error(args.query)
            }

            is UseCaseResult.Error -> {
                args.onFailed(args)
                SearchViewState.Error(
                    error = algoliaResponse.exception.message ?: "",
                )
            }
        }
    }
}
