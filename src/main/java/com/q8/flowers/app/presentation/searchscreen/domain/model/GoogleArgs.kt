/*
 * Implements IArgs with exactly its six members and adds nothing, unlike AlgoliaArgs, which also
 * carries a selected category and an A/B test callback.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.model

import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import kotlinx.coroutines.CoroutineScope

data class GoogleArgs(
    override val query: String,
    override val filter: String,
    override val coroutineScope: CoroutineScope,
    override val listOfPriceRange: List<PriceRange>,
    override val filterCategoryUseCase: IFilterCategoryUseCase,
    override val onFailed: (IArgs) -> Unit,
) : IArgs
