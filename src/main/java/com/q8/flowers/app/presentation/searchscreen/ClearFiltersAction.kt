/*
 * Usable as a plain callback, it sends a ClearFilters intent for the one filter category fixed at
 * construction to the fragment's search view model.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import kotlinx.coroutines.launch

internal class ClearFiltersAction(
    private val fragment: SearchFragment,
    private val category: FilterCategory
) : () -> Unit {

    override fun invoke() {
        launchClearFilters()
    }

    private fun launchClearFilters() {
        // Runs in lifecycleScope, so the send is cancelled if the fragment's lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.searchViewModel.searchScreenIntents.send(
                SearchScreenIntent.ClearFilters(
                    filter = category
                )
            )
        }
    }

}
