/*
 * Function callback that forwards each keyboard open or closed change to the home screen.
 */
package com.q8.flowers.app.presentation.home

internal class KeyboardStateListener(
    private val screen: HomeScreen
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        screen.onKeyboardStateChanged(isOpen)
    }
}
