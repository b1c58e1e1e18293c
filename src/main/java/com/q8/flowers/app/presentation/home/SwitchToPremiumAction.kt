/*
 * No-argument callback that calls the home screen's switchToPremium.
 */
package com.q8.flowers.app.presentation.home

internal class SwitchToPremiumAction(
    private val screen: HomeScreen
) : () -> Unit {
    override fun invoke() {
        screen.switchToPremium()
    }
}
