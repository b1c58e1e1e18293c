package com.q8.flowers.app.presentation.home

class DraleniaCommunityClick(private val homeScreen: HomeScreen) : Function0<Unit>{
    override fun invoke() {
        // Takes no arguments and only delegates the tap to the home screen.
        homeScreen.onDraleniaCommunityClicked()
    }
}
