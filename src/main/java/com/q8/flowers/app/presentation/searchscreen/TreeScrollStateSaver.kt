/*
 * Passes an index and an offset straight to the view model's saveTreeScrollState, so tree scroll
 * state can be stored from a two-argument callback.
 */
package com.q8.flowers.app.presentation.searchscreen

internal class TreeScrollStateSaver(
    private val viewModel: SearchViewModel,
) : (Int, Int) -> Unit {

    override fun invoke(index: Int, offset: Int) {
        return viewModel.saveTreeScrollState(
            index = index,
            offset = offset
        )
    }

}
