/*
 * Returns the pair of Ints that the view model holds as tree scroll state, read at call time.
 */
package com.q8.flowers.app.presentation.searchscreen

internal class TreeScrollStateProvider(
    private val fragment: SearchFragment,
) : () -> Pair<Int, Int> {

    override fun invoke(): Pair<Int, Int> {
        return fragment.searchViewModel.treeScrollState.value
    }

}
