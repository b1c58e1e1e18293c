package com.q8.flowers.app.presentation.home.viewmodel

import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.TitleItem
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.home.toItemsList
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.intent.ProductViewEvent
import com.q8.flowers.app.presentation.home.list.model.AllFlowersItem
import com.q8.flowers.app.presentation.home.list.model.CarouselItem
import com.q8.flowers.app.presentation.home.list.model.CovidItem
import com.q8.flowers.app.presentation.home.list.model.DraleniaCommunityItem
import com.q8.flowers.app.presentation.home.list.model.GameBannerItem
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsListItem
import com.q8.flowers.app.presentation.home.list.model.LoyaltyBannerItem
import com.q8.flowers.app.presentation.home.list.model.OrderItem
import com.q8.flowers.app.presentation.home.list.model.PremiumItem
import com.q8.flowers.app.presentation.home.list.model.toFeaturedOccasionItem
import com.q8.flowers.app.presentation.home.list.model.toHomeScreenBannerItem
import com.q8.flowers.app.presentation.home.list.model.toProductsGridItem
import com.q8.flowers.app.util.SingleLiveEvent
import com.q8.flowers.app.util.extentions.toColorOrNull
import kotlinx.coroutines.flow.SharedFlow

class HomeViewModel(
    private val adapterHolder: AdapterHolder,
    private val flowersCategory: SharedFlow<ProductResponse.Product.Category>,
    private val isAlgoliaWorking: Boolean,
) : BaseViewModel() {

    val onViewProductClick = SingleLiveEvent<ProductViewEvent>()

    // Builds the home screen items from the loaded sections, in the order given by the view config
    internal fun createHomeScreenList(data: List<Pair<Any?, Any?>>): List<HomeScreenItem> {
        // The entry with a null second element is the view config. With no such entry, or one of
        // another type, the screen gets an empty list.
        val response = (data.firstOrNull { it.second == null }?.first as? HomeScreenViewConfigResponse)
            ?: return emptyList()

        val result = mutableListOf<HomeScreenItem>()

        // Section order comes from the config, and the index is the config position, not the
        // position in data. A config type with no matching entry in data is skipped. When several
        // entries share a type, firstOrNull makes the first one win.
        response.toItemsList().forEachIndexed { index, itemType ->
            val value = (data.firstOrNull { it.second == itemType }?.first) ?: return@forEachIndexed
            // Built once per section so each title's view-all reports its own item type.
            val viewAllAction: () -> Unit = { onViewAllClick.setAndNullify(itemType) }

            when (itemType) {
                // === Shop By Occasion (grid or carousel) ===
                ItemType.ShopByOccasion -> {
                    // A value of another type makes this cast throw. The generic element types are
                    // not checked here.
                    @Suppress("UNCHECKED_CAST")
                    val itemData = value as Pair<List<OccasionsListItemsItemResponse>, Boolean>
                    // The grid layout needs both the flag and a working Algolia; otherwise the
                    // carousel is used.
                    if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_HOME_SCREEN_OCCASIONS_GRID) && isAlgoliaWorking) {
                        addGridOccasions(itemData, result, index)
                    } else {
                        addCarouselOccasions(itemData.first, index, viewAllAction, data, itemType, result)
                    }
                }

                // === Shop By Category / Algolia ===
                ItemType.ShopByCategory, ItemType.ShopByAlgolia -> {
                    @Suppress("UNCHECKED_CAST")
                    val (shopByCategory, algoliaCategories) = value as Pair<List<ShopByItemResponse>, AlgoliaCategoriesResponse>
                    val sections = algoliaCategories.sections

                    // An Algolia result with null or empty sections falls back to the plain
                    // category list with a title. Algolia sections are shown without a title.
                    if (sections.isNullOrEmpty()) {
                        if (shopByCategory.isNotEmpty()) {
                            result.add(TitleItem(index, R.string.explore_categories))
                            result.add(
                                InnerListItem(
                                    index,
                                    shopByCategory,
                                    adapterHolder.shopByCategoryAdapter,
                                    ItemType.ShopByCategory
                                )
                            )
                        }
                    } else {
                        if (sections.isNotEmpty()) {
                            result.add(
                                InnerListItem(
                                    index,
                                    sections,
                                    adapterHolder.algoliaCategoriesAdapter,
                                    ItemType.ShopByAlgolia
                                )
                            )
                        }
                    }
                }

                // === User Occasions ===
                ItemType.UserOccasions -> {
                    // This cast only checks that the value is a List, not the element type.
                    val userOccasions = value as List<CalendarResponse>
                    if (userOccasions.isNotEmpty()) {
                        result.add(TitleItem(index, R.string.upcoming_occasion, R.string.see_all, action = viewAllAction))
                        // Item ids: the title takes the raw index, and the inner list takes
                        // data.size * (index + 1). With 10 entries and index 2, the title is 2 and
                        // the list is 30.
                        result.add(InnerListItem(data.size * (index + 1), userOccasions, adapterHolder.userOccasionAdapter, itemType))
                    }
                }

                // === Celebrity Designers ===
                ItemType.CelebrityDesigners -> {
                    // Celebrity, brand and designer sections all read subCategories from a single
                    // category. A null or empty list hides both the title and the list.
                    val celebrities = (value as ProductResponse.Product.Category).subCategories
                    if (!celebrities.isNullOrEmpty()) {
                        result.add(
                            TitleItem(
                                index,
                                R.string.celebrity_designs_,
                                R.string.view_all,
                                action = viewAllAction
                            )
                        )
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                celebrities,
                                adapterHolder.celebrityDesignersAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Shop By Brand ===
                ItemType.ShopByBrand -> {
                    val brands = (value as ProductResponse.Product.Category).subCategories
                    if (!brands.isNullOrEmpty()) {
                        result.add(TitleItem(index, R.string.shop_by_brand, R.string.view_all, action = viewAllAction))
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                brands,
                                adapterHolder.shopByBrandAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Shop By Designer ===
                ItemType.ShopByDesigner -> {
                    val designers = (value as ProductResponse.Product.Category).subCategories
                    if (!designers.isNullOrEmpty()) {
                        result.add(
                            TitleItem(
                                index,
                                R.string.our_designers,
                                R.string.view_all,
                                action = viewAllAction
                            )
                        )
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                designers,
                                adapterHolder.shopByDesignerAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Best Selling ===
                ItemType.MostSelling -> {
                    // An empty product list hides both the title and the list.
                    val products = (value as ProductListResponseModel).listOfData
                    if (products.isNotEmpty()) {
                        result.add(
                            TitleItem(
                                index,
                                R.string.most_selling,
                                R.string.view_all,
                                action = viewAllAction.takeIf { flowersCategory.replayCache.isNotEmpty() }
                            )
                        )
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                products,
                                adapterHolder.bestSellingAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Whats New ===
                ItemType.WhatsNew -> {
                    val products = (value as ProductListResponseModel).listOfData
                    if (products.isNotEmpty()) {
                        result.add(
                            TitleItem(
                                index,
                                R.string.whats_new,
                                R.string.view_all,
                                action = viewAllAction.takeIf { flowersCategory.replayCache.isNotEmpty() }
                            )
                        )
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                products,
                                adapterHolder.whatsNewAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Subscription Items ===
                ItemType.Subscriptions -> {
                    // The loaded value is not read here. The subscription items come from
                    // generateSubscriptionItemsIfAny and may be empty.
                    result.addAll(generateSubscriptionItemsIfAny(index, data.size * (index + 1), itemType, viewAllAction))
                }

                // === DIY Box ===
                ItemType.DiyBox -> {
                    val diyBox = (value as ProductListResponseModel).listOfData
                    if (diyBox.isNotEmpty()) {
                        result.add(TitleItem(index, R.string.diy_box))
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                diyBox,
                                adapterHolder.diyBoxAdapter,
                                itemType
                            )
                        )
                    }
                }
                ItemType.CelebrityGift -> {
                    // The title carries a subtitle; an empty list hides the section.
                    val users = value as List<CelebrityBannerResponse>
                    if (users.isNotEmpty()) {
                        result.add(
                            TitleItem(
                                index,
                                R.string.send_gifts_to_your_favorite_rotana_celebrity,
                                R.string.view_all,
                                R.string.are_you_a_big_fan_select_a_gift_and_we_willd_eliver_it_for_you,
                                action = viewAllAction
                                )
                        )
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                users,
                                adapterHolder.celebrityGiftAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Carousel Banner ===
                ItemType.Carousel -> {
                    // All banners go into one carousel item, which reuses the list's id.
                    val banners = value as List<BannerResponse>
                    if (banners.isNotEmpty()) {
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(CarouselItem(data.size * (index + 1), banners)),
                                adapterHolder.carouselAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === All Flowers Banner ===
                ItemType.AllFlowers -> {
                    val banners = value as List<BannerResponse>
                    if (banners.isNotEmpty()) {
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(
                                    AllFlowersItem(
                                        data.size * (index + 1),
                                        banners[0]
                                    )
                                ),
                                adapterHolder.allFlowersAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Order Section ===
                ItemType.Order -> {
                    val orderStatusResponseModel = value as OrderStatusResponseModel
                    // An order id of 0 or below adds nothing. It also removes the first Order list
                    // already in the result.
                    if (orderStatusResponseModel.orderId <= 0) {
                        result.find { it is InnerListItem && it.type == ItemType.Order }
                            ?.let { result.remove(it) }
                    } else {
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(OrderItem(data.size * (index + 1), orderStatusResponseModel)),
                                adapterHolder.orderAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Loyalty Banner ===
                ItemType.LoyaltyBanner -> {
                    // The value is only needed to exist in data; its contents are not read.
                    result.add(
                        InnerListItem(
                            data.size * (index + 1),
                            listOf(LoyaltyBannerItem(data.size * (index + 1))),
                            adapterHolder.loyaltyBannerAdapter,
                            itemType
                        )
                    )
                }

                // Shown whenever its entry is present in data; the value is not read.
                ItemType.Covid -> {
                    result.add(
                        InnerListItem(
                            data.size * (index + 1),
                            listOf(CovidItem(data.size * (index + 1))),
                            adapterHolder.covidAdapter,
                            itemType
                        )
                    )
                }

                // === Game Banner ===
                ItemType.RowGame -> {
                    val gameResponse = value as GameBannerResponse
                    // A null or empty answer list hides the game banner.
                    if (!gameResponse.answersList.isNullOrEmpty()) {
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(GameBannerItem(data.size * (index + 1), gameResponse)),
                                adapterHolder.gameBannerAdapter,
                                itemType
                            )
                        )
                    }
                }

                // === Premium Banner ===
                ItemType.PremiumLine -> {
                    val premiumResponse = value as PremiumEnableResponse
                    // A disabled premium response adds nothing.
                    if (premiumResponse.isEnabled) {
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(PremiumItem(data.size * (index + 1))),
                                adapterHolder.premiumAdapter,
                                itemType
                            )
                        )
                    }
                }

                // Always adds a title and a list once an entry for this type is present; the value
                // is not read.
                ItemType.DraleniaCommunity -> {
                    result.add(
                        TitleItem(
                            index,
                            R.string.settings_florist_section,
                            subtitle = R.string.turn_your_hobby_into_a_business
                        )
                    )
                    result.add(
                        InnerListItem(
                            data.size * (index + 1),
                            listOf(DraleniaCommunityItem(data.size * (index + 1))),
                            adapterHolder.draleniaCommunityAdapter,
                            itemType
                        )
                    )
                }

                ItemType.GoldOccasion -> {
                    val response = value as GoldOccasion
                    // Product rows use (index + 2) * data.size. With index 3 and 10 entries, the
                    // banner id is 40 and the products id is 50.
                    var indx = index + 2
                    if (response.status == GoldOccasionStatus.Release &&
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.FORCE_GOLD_OCCASION_RELEASE_ON_TOP)
                    ) {
                        // A released gold occasion jumps to position 0 instead of its config slot
                        // when the flag is on, ahead of every section already added. Any later
                        // section still appends after it.
                        result.add(
                            0,
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(response.toHomeScreenBannerItem(data.size * (index + 1))),
                                adapterHolder.goldOccasionBannerAdapter,
                                itemType
                            )
                        )

                        if (response.products.isNotEmpty()) {
                            // Inserting at 1 keeps the product grid directly under the gold banner
                            // inserted at 0 just above.
                            result.add(
                                1,
                                response.toProductsGridItem(indx * data.size, viewAllAction) {
                                    // Clicks report the product and its position, with the gold
                                    // occasion id as both origin and secondary value.
                                    onViewProductClick.setAndNullify(
                                        ProductViewEvent(
                                            product = it.first,
                                            pos = it.second,
                                            source = LandingSource.OccasionHome,
                                            sourceRef = response.featuredSectionTitleEn,
                                            origin = response.id.toString(),
                                            sectionTitle = "GoldOccasion",
                                            secondaryValue = response.id.toString(),
                                        )
                                    )
                                }
                            )
                        }
                    } else {
                        // Without the top flag, or for any other status, the banner stays at its
                        // config position.
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(response.toHomeScreenBannerItem(data.size * (index + 1))),
                                adapterHolder.goldOccasionBannerAdapter,
                                itemType
                            )
                        )

                        // Only pre-release gets the coloured product list with both titles. Any
                        // other status with products, including a release without the top flag,
                        // gets the product grid.
                        if (response.status == GoldOccasionStatus.PreRelease && response.products.isNotEmpty()) {
                            result.add(
                                GoldOccasionProductsListItem(
                                    indx * data.size,
                                    response.products,
                                    response.featuredSectionBackgroundColor.toColorOrNull(),
                                    response.featuredSectionTitleEn,
                                    response.featuredSectionTitleAr,
                                    viewAllAction,
                                ) { it: Pair<ProductResponse.Product, Int> ->
                                    onViewProductClick.setAndNullify(
                                        ProductViewEvent(
                                            product = it.first,
                                            pos = it.second,
                                            source = LandingSource.OccasionHome,
                                            sourceRef = response.featuredSectionTitleEn,
                                            origin = response.id.toString(),
                                            sectionTitle = "GoldOccasion",
                                            secondaryValue = response.id.toString(),
                                            carousalTitle = "Gold Occasion"
                                        )
                                    )
                                }
                            )
                        } else if (response.products.isNotEmpty()) {
                            result.add(
                                response.toProductsGridItem(indx * data.size, viewAllAction) {
                                    onViewProductClick.setAndNullify(
                                        ProductViewEvent(
                                            product = it.first,
                                            pos = it.second,
                                            source = LandingSource.OccasionHome,
                                            sourceRef = response.featuredSectionTitleEn,
                                            origin = response.id.toString(),
                                            sectionTitle = "GoldOccasion",
                                            secondaryValue = response.id.toString(),
                                            carousalTitle = "Gold Occasion"
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                ItemType.FeaturedOccasions -> {
                    val response = value as List<FeaturedOccasion>
                    result.addAll(
                        response.mapIndexedNotNull { index2, featuredOccasion ->
                            if (featuredOccasion.products.isNotEmpty()) {
                                featuredOccasion.toFeaturedOccasionItem(
                                    (index + index2) * data.size,
                                    viewAllAction = {
                                        onViewFeaturedOccasion.setNewValue(it)
                                    }
                                ) {
                                    // Each click reports the occasion's own title and id, not the
                                    // gold occasion's.
                                    onViewProductClick.setAndNullify(
                                        ProductViewEvent(
                                            product = it.first,
                                            pos = it.second,
                                            source = LandingSource.FeaturedOccasionHome,
                                            sourceRef = featuredOccasion.titleEn,
                                            origin = featuredOccasion.id.toString(),
                                            sectionTitle = "FeaturedOccasion",
                                            secondaryValue = featuredOccasion.id.toString(),
                                            carousalPosition = "FOC${index2 + 1}",
                                            carousalTitle = "FeaturedOccasion",
                                            highlightText = featuredOccasion.titleEn
                                        )
                                    )
                                }
                            } else null
                        }
                    )
                }

                ItemType.FreeDelivery -> {
                    val config = value as ListOfDataItemResponse
                    // All three conditions must hold; a zero amount hides the section even when it
                    // is enabled.
                    if (config.isFreeDeliveryEnabled &&
                        config.freeDeliveryAmount > 0.0 &&
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS)
                    ) {
                        result.add(
                            InnerListItem(
                                index,
                                listOf(config),
                                adapterHolder.freeDeliverySectionAdapter,
                                ItemType.FreeDelivery
                            )
                        )
                    }
                }

                else -> Unit
            }
        }

        return result
    }
}
