/*
 * Passes each carousel banner tap unchanged to the home screen's shared banner click handler.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.home.BannerResponse

 class CarouselBannerClick(private val homeScreen: HomeScreen) : Function1<BannerResponse,Unit> {
    override fun invoke(banner: BannerResponse) {
        homeScreen.handleBannerClicked(banner)
    }
}
