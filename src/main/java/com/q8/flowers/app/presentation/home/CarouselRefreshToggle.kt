/*
 * Turns pull-to-refresh off while the carousel reports scrolling, and back on when it stops.
 */
package com.q8.flowers.app.presentation.home

 class CarouselRefreshToggle(private val homeScreen: HomeScreen) : Function1<Boolean, Unit > {
    override fun invoke(isScrolling: Boolean) {
        homeScreen.binding.swipeRefreshLayout.isEnabled = !isScrolling
    }
}
