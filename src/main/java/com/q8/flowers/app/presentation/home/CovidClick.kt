/*
 * Zero-argument callback that forwards a COVID item tap to the home screen.
 */
package com.q8.flowers.app.presentation.home

class CovidClick(private val homeScreen: HomeScreen) : Function0<Unit>{
    override fun invoke() {
        homeScreen.onCovidClicked()
    }
}
