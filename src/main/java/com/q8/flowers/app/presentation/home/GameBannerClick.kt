/*
 * Passes a tapped game banner's link string to the home screen's handler.
 */
package com.q8.flowers.app.presentation.home

 class GameBannerClick(private val homeScreen: HomeScreen):Function1<String,Unit> {
    override fun invoke(link: String) {
        homeScreen.gameBannerClick(link)
    }
}
