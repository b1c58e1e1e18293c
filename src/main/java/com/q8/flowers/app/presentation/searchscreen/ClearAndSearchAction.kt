/*
 * Turns one call into a two-step search. It first clears the temporary filter, then searches for
 * the filter string fixed at construction. Both steps go to the fragment's view model as intents,
 * sent in order from one coroutine in the fragment's lifecycle scope.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import kotlinx.coroutines.launch

internal class ClearAndSearchAction(
    private val fragment: SearchFragment,
    private val passedFilter: String,
) : () -> Unit {

    override fun invoke() {
        launchClearAndSearch()
    }

    private fun launchClearAndSearch() {
        fragment.lifecycleScope.launch {
            fragment.searchViewModel.searchScreenIntents.send(
                SearchScreenIntent.ClearTemporaryFilter
            )
            fragment.searchViewModel.searchScreenIntents.send(
                SearchScreenIntent.SearchFor(
                    filterString = passedFilter
                )
            )
        }
    }

}
