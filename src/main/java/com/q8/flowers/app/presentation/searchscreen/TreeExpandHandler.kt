/*
 * Forwards a tree node's expansion to the view model's onTreeExpanded unchanged, holding the view
 * model directly rather than going through the fragment.
 */
package com.q8.flowers.app.presentation.searchscreen

import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail

internal class TreeExpandHandler(
    private val viewModel: SearchViewModel,
) : (FilterDetail) -> Unit {

    override fun invoke(filterDetail: FilterDetail) {
        return viewModel.onTreeExpanded(
            filterDetail = filterDetail
        )
    }

}
