/*
 * Bundles a query, filter string, price ranges, coroutine scope and filter-category use case
 * behind IArgs, and adds two members IArgs lacks.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.model

import com.algolia.search.model.analytics.ABTestID
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import kotlinx.coroutines.CoroutineScope

data class AlgoliaArgs(
    override val query: String,
    override val filter: String,
    override val coroutineScope: CoroutineScope,
    override val listOfPriceRange: List<PriceRange>,
    override val filterCategoryUseCase: IFilterCategoryUseCase,
    val selectedFilterCategory: FilterCategory?,
    val checkAndSetAbTestState: (ABTestID?, Int?) -> Unit,
    override val onFailed: (IArgs) -> Unit,
) : IArgs
