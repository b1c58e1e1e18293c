/*
 * Shows paged product search results as a two-column grid. ProductList collects the paging flow
 * into lazy items and then checks the refresh load state. An error is reported through
 * onPagingErrorOccurred, a loading refresh draws nothing, and any other state draws the grid.
 * renderMoreLoading then adds a full-row spinner after the items while the next page appends.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.q8.flowers.app.core.data.response.product.ProductResponse

import kotlinx.coroutines.flow.Flow

@Composable
fun ProductList(
    products: Flow<PagingData<ProductResponse.Product>>,
    totalSize: Int,
    isArabic: Boolean,
    onProductClick: (ProductResponse.Product, Int) -> Unit,
    onPagingErrorOccurred: (String?) -> Unit,
) {
    val listOfProducts = products.collectAsLazyPagingItems()

    // The refresh state covers the first load and any reload. LaunchedEffect is keyed on the error
    // state, so the callback runs once for each new error and not on every recomposition.
    when (val state = (listOfProducts.loadState.refresh)) {
        is LoadState.Error -> LaunchedEffect(state) { onPagingErrorOccurred(state.error.message) }
        is LoadState.Loading -> {}
        else -> {
            LazyVerticalGrid(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                columns = GridCells.Fixed(2),
            ) {
                // A slot whose item is still null renders nothing. The index passed to
                // onProductClick is the item's position in the grid. Reading listOfProducts[index]
                // also lets paging know how far the user has scrolled, which starts the next page
                // load.
                items(listOfProducts.itemCount) { index ->
                    listOfProducts[index]?.let { product ->
                        ProductCard(product, { onProductClick(product, index) }, isArabic)
                    }
                }
                // A span of 2 matches the two fixed columns, so the spinner takes a whole row.
                renderMoreLoading(listOfProducts.loadState, 2, totalSize)
            }
        }
    }
}

// Shows a full-width progress row while the next page loads, only once the list exceeds 10 items
fun LazyGridScope.renderMoreLoading(loadState: CombinedLoadStates, spanCount: Int, totalSize: Int) {
    // totalSize comes from the caller and is not itemCount. With totalSize 10 no spinner is shown;
    // with 11 it appears while an append is loading.
    if (loadState.append is LoadState.Loading && totalSize > 10) {
        item(span = { GridItemSpan(spanCount) }) {
            Progressbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}
