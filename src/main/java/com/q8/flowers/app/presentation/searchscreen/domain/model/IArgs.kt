/*
 * Declares the shared inputs that both argument classes must supply.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.model

import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import kotlinx.coroutines.CoroutineScope

interface IArgs {
   val query: String
   val filter: String
   val coroutineScope: CoroutineScope
   val listOfPriceRange: List<PriceRange>
   val filterCategoryUseCase: IFilterCategoryUseCase
   /**
    * The failure callback receives the IArgs object itself, so a handler can read back that
    * request's query and filter.
    */
   val onFailed: (IArgs) -> Unit

}
