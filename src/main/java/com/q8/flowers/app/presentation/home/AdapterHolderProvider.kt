/*
 * Packs the home screen's section adapters into one AdapterHolder and hands it to Koin as the
 * construction parameter of HomeViewModel. HomeScreen passes this provider as the parameters
 * lambda of its viewModel delegate, so invoke only runs when the view model is first resolved, by
 * which time every adapter field has been set.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.presentation.home.viewmodel.AdapterHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal fun HomeScreen.adapterHolderProvider() = AdapterHolderProvider(this)

internal class AdapterHolderProvider(private val screen: HomeScreen) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The arguments are positional, so their order must match AdapterHolder's constructor;
        // swapping two adapters of the same type would compile and wire the wrong section.
        val parameters = AdapterHolder(
            screen.shopByOccasionAdapter,
            screen.shopByCategoryAdapter,
            screen.userOccasionAdapter,
            screen.celebrityDesignersAdapter,
            screen.shopByBrandAdapter,
            screen.shopByDesignerAdapter,
            screen.bestSellingAdapter,
            screen.whatsNewAdapter,
            screen.singleSubscriptionAdapter,
            screen.diyBoxAdapter,
            screen.celebrityGiftAdapter,
            screen.algoliaCategoriesAdapter,
            screen.carouselAdapter,
            screen.allFlowersAdapter,
            screen.orderAdapter,
            screen.loyaltyBannerAdapter,
            screen.covidAdapter,
            screen.gameBannerAdapter,
            screen.premiumAdapter,
            screen.draleniaCommunityAdapter,
            screen.goldOccasionBanner,
            screen.freeDeliveryAdapter

        )
        return parametersOf(parameters)
    }
}
