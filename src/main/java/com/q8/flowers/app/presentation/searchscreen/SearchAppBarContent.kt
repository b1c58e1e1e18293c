/*
 * Renders the search app bar and turns its callbacks into intents for the search fragment's view
 * model. Submitting text and clearing the field with a filter set both send ClearFiltersIfRequired
 * and then SearchFor inside one coroutine on the fragment's lifecycleScope, so the two sends
 * happen in that order. The filter is fixed at construction and reused for every search.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.presentation.searchscreen.components.SearchAppBar
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import kotlinx.coroutines.launch

class SearchAppBarContent(
    private val title: String,
    private val query: String,
    private val fragment: SearchFragment,
    private val filter: String,
    private val activity: SearchActivity?
){
    @Composable
    operator fun invoke() {
        SearchAppBar(
            title = title,
            query = query,
            onExecuteSearch = {
                fragment.lifecycleScope.launch {
                    // This is sent first in the same coroutine, so the view model gets the
                    // submitted text for filter clearing before the search request arrives.
                    fragment.searchViewModel.searchScreenIntents.send(
                        SearchScreenIntent.ClearFiltersIfRequired(
                            it
                        )
                    )
                    fragment.searchViewModel.searchScreenIntents.send(
                        SearchScreenIntent.SearchFor(
                            queryString = it,
                            filterString = filter
                        )
                    )
                }
            },
            onTextChanged = {
                if (it.isEmpty() && filter.isEmpty()) {
                    // When the field is cleared and no filter is set, there is nothing to search,
                    // so only the idle screen is requested.
                    fragment.lifecycleScope.launch {
                        fragment.searchViewModel.searchScreenIntents.send(
                            SearchScreenIntent.ShowIdleScreen
                        )
                    }
                } else if (it.isEmpty() && filter.isNotEmpty()) {
                    // When the field is cleared and a filter is set, the search reruns with an
                    // empty query and the stored filter. Non-empty text sends nothing from this
                    // callback, and searching waits for onExecuteSearch.
                    fragment.lifecycleScope.launch {
                        fragment.searchViewModel.searchScreenIntents.send(
                            SearchScreenIntent.ClearFiltersIfRequired(
                                ""
                            )
                        )
                        fragment.searchViewModel.searchScreenIntents.send(
                            SearchScreenIntent.SearchFor(
                                queryString = "",
                                filterString = filter
                            )
                        )
                    }
                }
            },
            onBackIconClicked = { activity?.finish() })
    }
}
