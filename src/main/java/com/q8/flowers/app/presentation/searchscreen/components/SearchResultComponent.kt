/*
 * Shows the body of the search screen by reading the current SearchViewState from evaluateState
 * and choosing one view for it. Loading shows a full-size progress bar. Success shows filter
 * chips, a result count and the product list. Error shows the "nothing here" view. Idle shows the
 * idle screen. All callbacks are passed unchanged to the child composables.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState

@Composable
fun SearchResultComponent(
    evaluateState: () -> SearchViewState,
    isArabic: Boolean,
    isTitleBlank: Boolean,
    evaluateSelectedFilter: () -> List<String>,
    onFilterChipSelected: (filter: FilterCategory) -> Unit,
    onNavigateToProductDetailScreen: (product: ProductResponse.Product, position: Int) -> Unit,
    onPagingErrorOccurred: (error: String?) -> Unit,
) {
    // Binding the result to state lets each branch read the fields of its own subtype. In the
    // Error branch, a null error falls back to the localized keyword string as the query.
    when (val state = evaluateState()) {
        is SearchViewState.Loading -> Progressbar(modifier = Modifier.fillMaxSize())
        is SearchViewState.Success -> {
            val listOfFilters = state.listOfFilters
            // The selected filters are read only in the Success branch, so evaluateSelectedFilter
            // is never called while loading, idle or in error.
            val selectedFilterCategories = evaluateSelectedFilter()

            FilterChipList(
                onChipSelected = onFilterChipSelected,
                listOfItems = listOfFilters,
                selectedFilter = selectedFilterCategories,
                isTitleBlank = isTitleBlank
            )

            // The same totalSize feeds both this count and ProductList, so the number shown and
            // the list's total always agree.
            ResultCountComponent(state.totalSize)

            ProductList(
                products = state.products,
                totalSize = state.totalSize,
                isArabic = isArabic,
                onProductClick = onNavigateToProductDetailScreen,
                onPagingErrorOccurred = onPagingErrorOccurred
            )
        }

        is SearchViewState.Error -> NothingHere(
            query = state.error ?: stringResource(id = R.string.keyword)
        )

        is SearchViewState.Idle -> IdleScreenComponent()
    }
}
