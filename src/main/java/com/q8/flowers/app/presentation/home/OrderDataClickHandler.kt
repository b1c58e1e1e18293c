/*
 * Function callback that forwards a clicked order item's position to the home screen.
 */
package com.q8.flowers.app.presentation.home

internal class OrderDataClickHandler(
    private val screen: HomeScreen
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        screen.orderDataClicked(position)
    }
}
