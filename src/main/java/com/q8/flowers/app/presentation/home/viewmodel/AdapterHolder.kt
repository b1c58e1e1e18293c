package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.Adapters.AlgoliaCategoriesAdapter
import com.q8.flowers.app.Adapters.CelebrityGiftAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.CelebrityDesignersAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.DyiBoxAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByBrandAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByCategoryAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByDesignerAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByOccasionAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.UserOccasionAdapter
import com.q8.flowers.app.presentation.home.list.adapters.AllFlowersAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CarouselAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CovidAdapter
import com.q8.flowers.app.presentation.home.list.adapters.DraleniaCommunityAdapter
import com.q8.flowers.app.presentation.home.list.adapters.FreeDeliverySectionAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GameBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GoldOccasionBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.LoyaltyBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.OrderAdapter
import com.q8.flowers.app.presentation.home.list.adapters.PremiumAdapter
import com.q8.flowers.app.presentation.home.list.adapters.SingleSubscriptionAdapter

/**
 * The inner adapters of the home sections, built by the screen and handed to HomeViewModel.
 */
data class AdapterHolder(
    val shopByOccasionAdapter: ShopByOccasionAdapter,
    val shopByCategoryAdapter: ShopByCategoryAdapter,
    val userOccasionAdapter: UserOccasionAdapter,
    val celebrityDesignersAdapter: CelebrityDesignersAdapter,
    val shopByBrandAdapter: ShopByBrandAdapter,
    val shopByDesignerAdapter: ShopByDesignerAdapter,
    val bestSellingAdapter: HomeProductsAdapter,
    val whatsNewAdapter: HomeProductsAdapter,
    val singleSubscriptionAdapter: SingleSubscriptionAdapter,
    val diyBoxAdapter: DyiBoxAdapter,
    val celebrityGiftAdapter: CelebrityGiftAdapter,
    val algoliaCategoriesAdapter: AlgoliaCategoriesAdapter,
    val carouselAdapter: CarouselAdapter,
    val allFlowersAdapter: AllFlowersAdapter,
    val orderAdapter: OrderAdapter,
    val loyaltyBannerAdapter: LoyaltyBannerAdapter,
    val covidAdapter: CovidAdapter,
    val gameBannerAdapter: GameBannerAdapter,
    val premiumAdapter: PremiumAdapter,
    val draleniaCommunityAdapter: DraleniaCommunityAdapter,
    val goldOccasionBannerAdapter: GoldOccasionBannerAdapter,
    val freeDeliverySectionAdapter: FreeDeliverySectionAdapter
)
