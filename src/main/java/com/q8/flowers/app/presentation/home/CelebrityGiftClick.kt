/*
 * Passes a tapped celebrity gift banner straight to the home screen's celebrity item click
 * handler.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse

class CelebrityGiftClick(private val homeScreen: HomeScreen) : Function1<CelebrityBannerResponse, Unit >{
    override fun invoke(celebrityBanner: CelebrityBannerResponse) {
        homeScreen.onCelebrityItemClick(celebrityBanner)
    }
}
