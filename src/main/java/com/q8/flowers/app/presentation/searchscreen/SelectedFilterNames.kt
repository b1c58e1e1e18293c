/*
 * Returns the view model's current selected filters as a list, read fresh on each call.
 */
package com.q8.flowers.app.presentation.searchscreen

internal class SelectedFilterNames(
    private val fragment: SearchFragment,
) : () -> List<String> {

    override fun invoke(): List<String> {
        return fragment.searchViewModel.selectedFilter.value.toList()
    }

}
