/*
 * Forwards the add-occasion tap from the user occasion adapter to HomeScreen.
 */
package com.q8.flowers.app.presentation.home

class AddOccasionClick(private val screen: HomeScreen) : Function0<Unit> {
    override fun invoke() {
        screen.onAddOccasion()
    }
}
