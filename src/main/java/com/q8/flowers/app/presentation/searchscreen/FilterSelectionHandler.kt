/*
 * Takes the filter IDs chosen within one category and sends them to the fragment's view model as a
 * FilterSelected intent, tagged with the category fixed at construction.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import kotlinx.coroutines.launch

internal class FilterSelectionHandler(
    private val fragment: SearchFragment,
    private val category: FilterCategory,
) : (List<String>) -> Unit {

    override fun invoke(filtersID: List<String>) {
        // Each call launches its own coroutine, so two quick calls are not awaited one after the
        // other here.
        fragment.lifecycleScope.launch {
            fragment.searchViewModel.searchScreenIntents.send(
                element = SearchScreenIntent.FilterSelected(
                    filter = category,
                    list = filtersID,
                )
            )
        }
    }

}
