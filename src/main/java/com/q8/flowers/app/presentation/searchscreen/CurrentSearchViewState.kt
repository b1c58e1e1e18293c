/*
 * Reads the search view model's state when invoked, giving a one-time snapshot rather than a
 * stream of updates.
 */
package com.q8.flowers.app.presentation.searchscreen

import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState

internal class CurrentSearchViewState(
    private val fragment: SearchFragment,
) : () -> SearchViewState {

    override fun invoke(): SearchViewState {
        return fragment.searchViewModel.state.value
    }

}
