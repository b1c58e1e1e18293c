/*
 * Returns the selected Filter list that the view model holds at call time, without converting it.
 */
package com.q8.flowers.app.presentation.searchscreen

import com.q8.flowers.app.presentation.searchscreen.data.Filter

internal class SelectedFiltersListProvider(
    private val fragment: SearchFragment,
) : () -> List<Filter> {

    override fun invoke(): List<Filter> {
        return fragment.searchViewModel.selectedFiltersList.value
    }

}
