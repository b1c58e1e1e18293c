/*
 * Picks the first intent the search fragment's view model receives, sending it from a coroutine on
 * the fragment's lifecycleScope so the send is tied to the fragment's lifecycle.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.coroutines.launch

class LaunchInitialSearch(
    private val fragment: SearchFragment,
    private val passedQuery: String,
    private val passedFilter: String
) {
    operator fun invoke() {
        // Either value alone is enough to search: an empty query with a non-empty filter still
        // sends SearchFor, with both strings passed unchanged.
        if (passedQuery.isNotNullOrEmpty() || passedFilter.isNotNullOrEmpty()) {
            fragment.lifecycleScope.launch {
                fragment.searchViewModel.searchScreenIntents.send(
                    SearchScreenIntent.SearchFor(
                        queryString = passedQuery,
                        filterString = passedFilter
                    )
                )
            }
        } else {
            fragment.lifecycleScope.launch {
                fragment.searchViewModel.searchScreenIntents.send(
                    SearchScreenIntent.ShowIdleScreen
                )
            }
        }
    }
}
