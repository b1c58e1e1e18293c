/*
 * Turns a banner tap into an "all flowers" action. The banner argument is ignored, and the
 * category comes from the view model instead.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.home.BannerResponse

class AllFlowersClickAction(private val homeScreen: HomeScreen) : Function1<BannerResponse, Unit>{
    override fun invoke(banner: BannerResponse) {
        // Takes the first cached flowersCategory value. If nothing has been emitted yet, the tap
        // does nothing.
        homeScreen.viewModel.flowersCategory.replayCache.firstOrNull()?.let {
            homeScreen.onAllFlowersClicked(it)
        }
    }
}
