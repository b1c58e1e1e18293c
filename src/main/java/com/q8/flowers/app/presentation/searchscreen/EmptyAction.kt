/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package com.q8.flowers.app.presentation.searchscreen

internal object EmptyAction : () -> Unit {

    override fun invoke() {
        doNothing()
    }

    private fun doNothing() = Unit

}
