/*
 * Loads the home screen's sections through IHomeUseCase, keeps each section's latest payload in
 * its own flow, and merges those flows into one ordered list of HomeScreenItem rows. Requests
 * arrive on homeRequestIntent and are handled one at a time in init. fetchHomeContent first loads
 * the row config, then fetches only the sections that config lists. homeContentDataList collects
 * every section flow and, on each emission, rebuilds the whole list through createHomeScreenList,
 * which orders rows by the config and drops sections with no data or nothing to show. One-off
 * results such as products, categories, orders, ratings and location prompts go out on separate
 * event flows or LiveData, and the shared order and cart state lives in DataHelper and
 * preferencesProvider.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.TitleItem
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.data.response.home.toItemsList
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.order.toCheckoutResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.getProductListFromAlgoliaList
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.core.domain.model.operationCenter.DetectedOperationCenter
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.DefaultDispatcherProvider
import com.q8.flowers.app.core.utilities.DispatcherProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.intent.HomeRequestIntent
import com.q8.flowers.app.presentation.home.intent.ProductViewEvent
import com.q8.flowers.app.presentation.home.list.model.AllFlowersItem
import com.q8.flowers.app.presentation.home.list.model.CarouselItem
import com.q8.flowers.app.presentation.home.list.model.CovidItem
import com.q8.flowers.app.presentation.home.list.model.DraleniaCommunityItem
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.presentation.home.list.model.GameBannerItem
import com.q8.flowers.app.presentation.home.list.model.GiftByOccasion
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsListItem
import com.q8.flowers.app.presentation.home.list.model.LoyaltyBannerItem
import com.q8.flowers.app.presentation.home.list.model.OrderItem
import com.q8.flowers.app.presentation.home.list.model.PremiumItem
import com.q8.flowers.app.presentation.home.list.model.toFeaturedOccasionItem
import com.q8.flowers.app.presentation.home.list.model.toHomeScreenBannerItem
import com.q8.flowers.app.presentation.home.list.model.toProductsGridItem
import com.q8.flowers.app.presentation.home.model.PickupProduct
import com.q8.flowers.app.presentation.home.model.ProductAnalytics
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.util.SingleLiveEvent
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.toColorOrNull
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Row adapters come in through adapterHolder and data through the use cases. dispatcherProvider
 * defaults to DefaultDispatcherProvider and is only passed on to BaseViewModel, never read here
 * directly.
 */
class HomeViewModel constructor(
    private val adapterHolder: AdapterHolder,
    private val homeUseCase: IHomeUseCase,
    private val preferencesProvider: PreferencesProvider,
    private val userInfoUseCase: UserInfoUseCase,
    private val locationPickerUseCase: LocationPickerUseCase,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase,
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) :

    BaseViewModel(dispatcherProvider) {

    /**
     * With unlimited capacity, a sender never suspends on this channel. The init block is its
     * single reader and takes intents in arrival order.
     */
    val homeRequestIntent = Channel<HomeRequestIntent>(Channel.UNLIMITED)
    /**
     * Declared read-only, yet fetchProductByID, getCategoryByID and getProductByID push their
     * failures into it with setNewValue. Observers get only the exception, not which request
     * failed.
     */
    val errorLiveData: LiveData<Throwable> = MutableLiveData()

    // Storage
    val homeScreenViewConfig: SharedFlow<HomeScreenViewConfigResponse> = mutableSharedFlow<HomeScreenViewConfigResponse>()
    /**
     * Each private section flow below feeds exactly one slot of homeContentDataList. A fetch
     * method writes the slot, and every write triggers a full rebuild of the merged list.
     */
    private val occasionList = mutableSharedFlow<List<OccasionsListItemsItemResponse>>()
    private val diyBoxData = mutableSharedFlow<ProductListResponseModel>()
    /**
     * Starts as an empty list. Because algoliaCategories also starts with a value, the combined
     * ShopByCategory slot is filled before any fetch runs. createHomeScreenList adds nothing for
     * it while both the plain list and the Algolia sections are empty.
     */
    private val shopByCategory = MutableStateFlow<List<ShopByItemResponse>>(listOf())
    private val celebrityGift = mutableSharedFlow<List<CelebrityBannerResponse>>()

    /**
     * Written by fetchUpcomingOccasions; an empty list later hides the UserOccasions rows
     * entirely, title included.
     */
    private val upcomingCalendarEvents = mutableSharedFlow<List<CalendarResponse>>()
    /**
     * Its payload is never read; addSingleSubscriptionItem emits an empty model only so the
     * Subscriptions slot has a value.
     */
    private val subscriptionProducts = mutableSharedFlow<ProductListResponseModel>()
    private val topSellingProducts = mutableSharedFlow<ProductListResponseModel>()
    private val whatsNewProducts = mutableSharedFlow<ProductListResponseModel>()
    /**
     * Exposed to the screen and also merged as the ShopByDesigner section, so one emission serves
     * both.
     */
    val homeDesigners: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()
    private val celebrityDesigners = mutableSharedFlow<ProductResponse.Product.Category>()

    /**
     * Exposed and merged as the ShopByBrand section. It is written only by fetchHomeBrands.
     */
    val shopByBrands: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()

    // algolia categories
    private val algoliaCategories: StateFlow<AlgoliaCategoriesResponse> =
        MutableStateFlow<AlgoliaCategoriesResponse>(Preferences.getHomeScreenCategory())

    /**
     * A Unit sent here comes only from checkAlgoliaStatus, after the Algolia status check fails.
     * The buffer lets that send return before anyone reads it.
     */
    val restartAppIntent = Channel<Unit>(Channel.BUFFERED)
    /**
     * Carousel banners from fetchHomeBanners. createHomeScreenList wraps the whole list into a
     * single CarouselItem row.
     */
    private val carouselItems = mutableSharedFlow<List<BannerResponse>>()
    private val allFlowersBanner = mutableSharedFlow<List<BannerResponse>>()
    /**
     * Written only by getOrderStatusDataItem. A failed request still writes a placeholder model
     * here, so the Order slot is refreshed either way.
     */
    private val orderStatus = mutableSharedFlow<OrderStatusResponseModel>()
    /**
     * Unit flows such as this one only mark that a fixed section should appear.
     * createLoyaltyBanner, createCovidView and createDraleniaCommunityItem emit into them, and the
     * rows carry no payload.
     */
    private val loyaltyBanner = mutableSharedFlow<Unit>()
    private val covidView = mutableSharedFlow<Unit>()
    /**
     * The game row is added only when the stored response has a non-empty answersList.
     */
    private val gameBannerData = mutableSharedFlow<GameBannerResponse>()
    private val premiumVisibilityData = mutableSharedFlow<PremiumEnableResponse>()
    private val draleniaCommunityData = mutableSharedFlow<Unit>()
    /**
     * Public and merged as the GoldOccasion section. A value here can also reorder the top of the
     * list, see the GoldOccasion branch of createHomeScreenList.
     */
    val goldOccasionBanner: SharedFlow<GoldOccasion> = mutableSharedFlow<GoldOccasion>()
    private val featuredOccasions = mutableSharedFlow<List<FeaturedOccasion>>()
    /**
     * The event flows from here on carry one-off results. Each product or category is paired with
     * the ProductAnalytics the caller passed, so the screen can report where the tap came from.
     */
    val categoryId: SharedFlow<Pair<ProductResponse.Product.Category, ProductAnalytics>> =
        mutableEventSharedFlow<Pair<ProductResponse.Product.Category, ProductAnalytics>>()
    val productById: SharedFlow<Pair<ProductResponse, ProductAnalytics>> = mutableEventSharedFlow<Pair<ProductResponse, ProductAnalytics>>()
    val productByIdForPickUp: SharedFlow<PickupProduct> = mutableEventSharedFlow<PickupProduct>()
    val staticLinks: SharedFlow<StaticUrlResponse> = mutableSharedFlow<StaticUrlResponse>()
    /**
     * fetchOrderObject emits here on both success and failure. On failure the value is an empty
     * OrderResponse.
     */
    val orderCheckout: SharedFlow<OrderResponse> =
        mutableEventSharedFlow<OrderResponse>()
    /**
     * Filled by fetchCountryList with every country and its operation centers, whatever the user's
     * tier.
     */
    val countryList: SharedFlow<List<Country>> = mutableSharedFlow<List<Country>>()
    val appSettings: SharedFlow<AppSettingsResponse> = mutableSharedFlow<AppSettingsResponse>()
    /**
     * Beyond being exposed, its replay cache decides whether the MostSelling and WhatsNew titles
     * get a view-all action.
     */
    val flowersCategory: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()

    /**
     * Set true only when a detected operation center's city differs from the stored operation id.
     * hideDeliveryLocationConfirm resets it.
     */
    val deliveryLocationConfirmationShow: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds null until a released gold occasion loads, and null again whenever toColorOrNull
     * yields no color for the header string.
     */
    val headerColor: StateFlow<Int?> = MutableStateFlow<Int?>(null)

    val searchBorderColor: StateFlow<Int?> = MutableStateFlow<Int?>(null)

    // Local storage
    private val showAllOccasionsStateFlow = MutableStateFlow(false)
    /**
     * Receives the occasion tapped inside the GiftByOccasion grid.
     */
    val onViewOccasion: SharedFlow<OccasionsListItemsItemResponse> =
        mutableEventSharedFlow<OccasionsListItemsItemResponse>()
    /**
     * getLastDeliveredOrderRating always emits here, a default response when the request fails.
     */
    val orderRatingStatus: SharedFlow<LastDeliveredOrderRatingResponse> =
        mutableEventSharedFlow<LastDeliveredOrderRatingResponse>()
    /**
     * The view-all tap of a featured occasion row lands here, rather than on onViewAllClick as for
     * the other sections.
     */
    val onViewFeaturedOccasion: SharedFlow<FeaturedOccasionItem> =
        mutableEventSharedFlow<FeaturedOccasionItem>()
    /**
     * Public but also merged as the FreeDelivery section. fetchCountryList may write null here,
     * and a null slot is left out of the merged list, removing the section.
     */
    val freeDelivery: SharedFlow<ListOfDataItemResponse> =
        mutableSharedFlow<ListOfDataItemResponse>()
    /**
     * Reflects only the outcome of the last fetchOrderById call: true on success, false on error.
     */
    val hasOrder: StateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        private const val MAX_GRID_OCCASIONS = 24 // Max. no. of allowed grid occasions in whole portion

        private const val FEATURED_OCCASION_SOURCE = "FeaturedOccasion"
        private const val GOLD_OCCASION_SOURCE = "GoldOccasion"
    }

    // region HomeContent
    val isAlgoliaWorking = FeatureFlagEnabler.isFeatureEnabled( // Algolia Service Check Flag
        FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW, false
    ) && Preferences.isAlgoliaWorking()
    // ViewItem Flow
    val onViewAllClick = SingleLiveEvent<ItemType>()
    /**
     * Product taps inside gold occasion and featured occasion rows arrive here as ProductViewEvent
     * values that carry their analytics fields.
     */
    val onViewProductClick = SingleLiveEvent<ProductViewEvent>()

    // Merge data flows
    val homeContentDataList: Flow<List<HomeScreenItem>> = arrayOf<Pair<Flow<Any?>, ItemType?>>(
        homeScreenViewConfig to null,
        combine(
            occasionList,
            showAllOccasionsStateFlow
        ) { occasions, showAll -> occasions to showAll } to ItemType.ShopByOccasion,
        combine(
            shopByCategory,
            algoliaCategories
        ) { categories, algolia -> categories to algolia } to ItemType.ShopByCategory,

        upcomingCalendarEvents to ItemType.UserOccasions,

        celebrityDesigners to ItemType.CelebrityDesigners,
        shopByBrands to ItemType.ShopByBrand,
        homeDesigners to ItemType.ShopByDesigner,
        topSellingProducts to ItemType.MostSelling,
        whatsNewProducts to ItemType.WhatsNew,
        subscriptionProducts to ItemType.Subscriptions,
        diyBoxData to ItemType.DiyBox,
        celebrityGift to ItemType.CelebrityGift,
        carouselItems to ItemType.Carousel,
        allFlowersBanner to ItemType.AllFlowers,
        orderStatus to ItemType.Order,
        loyaltyBanner to ItemType.LoyaltyBanner,
        covidView to ItemType.Covid,
        gameBannerData to ItemType.RowGame,
        premiumVisibilityData to ItemType.PremiumLine,
        draleniaCommunityData to ItemType.DraleniaCommunity,
        goldOccasionBanner to ItemType.GoldOccasion,
        featuredOccasions to ItemType.FeaturedOccasions,
        freeDelivery to ItemType.FreeDelivery,
    ).let { pairs ->
        channelFlow {
            // Latest value of every source; the whole list is sent as soon as any source emits
            val latest = arrayOfNulls<Any>(pairs.size)
            // Held from a source's write until its list is sent, so the lists go out in the order
            // of their snapshots and the last one sent holds every source's latest value.
            val sending = Mutex()
            // Every source gets its own collecting coroutine, and its position in pairs becomes
            // its slot in latest. Each emission rebuilds the complete list from a snapshot:
            // non-null slots become (value, type) pairs, with the row config stored under a null
            // type, and createHomeScreenList orders them. A source that has not emitted yet, or
            // last emitted null, contributes nothing.
            pairs.forEachIndexed { index, (flow, _) ->
                launch {
                    flow.collect { value ->
                        sending.lock()
                        val snapshot = synchronized(latest) {
                            // The write and the copy happen together under the lock, and no other
                            // source writes until this snapshot's list is sent.
                            latest[index] = value
                            latest.copyOf()
                        }
                        // The list is sent while the mutex is still held. The debounce at the end
                        // then passes only a list not followed by another within 100 ms. For
                        // example, config and three sections arriving 30 ms apart reach the screen
                        // as one list, 100 ms after the last of them.
                        send(createHomeScreenList(
                            snapshot.mapIndexedNotNull { position, data ->
                                if (data == null) return@mapIndexedNotNull null
                                // The stored type picks the cast, and each cast matches what that
                                // slot's source emits. For example, ShopByOccasion holds the
                                // (occasions, showAll) pair built by its combine, and
                                // ShopByCategory holds the (shop-by list, Algolia response) pair.
                                when (val type = pairs[position].second) {
                                    // The row config is the only source with a null type.
                                    // createHomeScreenList finds it by that null.
                                    null -> return@mapIndexedNotNull (type to data as HomeScreenViewConfigResponse).toHomeItem()
                                    ItemType.ShopByOccasion -> return@mapIndexedNotNull (type to data as Pair<List<OccasionsListItemsItemResponse>, Boolean>).toHomeItem()
                                    ItemType.ShopByCategory -> return@mapIndexedNotNull (type to data as Pair<List<ShopByItemResponse>, AlgoliaCategoriesResponse>).toHomeItem()
                                    ItemType.UserOccasions -> return@mapIndexedNotNull (type to data as List<CalendarResponse>).toHomeItem()
                                    ItemType.MostSelling -> return@mapIndexedNotNull (type to data as ProductListResponseModel).toHomeItem()
                                    ItemType.CelebrityGift -> return@mapIndexedNotNull (type to data as List<CelebrityBannerResponse>).toHomeItem()
                                    ItemType.CelebrityDesigners -> return@mapIndexedNotNull (type to data as ProductResponse.Product.Category).toHomeItem()
                                    ItemType.DiyBox -> return@mapIndexedNotNull (type to data as ProductListResponseModel).toHomeItem()
                                    ItemType.Subscriptions -> return@mapIndexedNotNull (type to data as ProductListResponseModel).toHomeItem()
                                    ItemType.ShopByDesigner -> return@mapIndexedNotNull (type to data as ProductResponse.Product.Category).toHomeItem()
                                    ItemType.ShopByBrand -> return@mapIndexedNotNull (type to data as ProductResponse.Product.Category).toHomeItem()
                                    ItemType.Carousel -> return@mapIndexedNotNull (type to data as List<BannerResponse>).toHomeItem()
                                    ItemType.AllFlowers -> return@mapIndexedNotNull (type to data as List<BannerResponse>).toHomeItem()
                                    ItemType.WhatsNew -> return@mapIndexedNotNull (type to data as ProductListResponseModel).toHomeItem()
                                    ItemType.Order -> return@mapIndexedNotNull (type to data as OrderStatusResponseModel).toHomeItem()
                                    ItemType.LoyaltyBanner -> return@mapIndexedNotNull (type to (data as Unit)).toHomeItem()
                                    ItemType.Covid -> return@mapIndexedNotNull (type to data as Unit).toHomeItem()
                                    ItemType.RowGame -> return@mapIndexedNotNull (type to data as GameBannerResponse).toHomeItem()
                                    ItemType.PremiumLine -> return@mapIndexedNotNull (type to data as PremiumEnableResponse).toHomeItem()
                                    ItemType.DraleniaCommunity -> return@mapIndexedNotNull (type to (data as Unit)).toHomeItem()
                                    ItemType.GoldOccasion -> return@mapIndexedNotNull (type to data as GoldOccasion).toHomeItem()
                                    ItemType.FeaturedOccasions -> return@mapIndexedNotNull (type to data as List<FeaturedOccasion>).toHomeItem()
                                    ItemType.FreeDelivery -> return@mapIndexedNotNull (type to data as ListOfDataItemResponse).toHomeItem()
                                    else -> {}
                                }

                                // Reached only through the else branch, for a type with no case
                                // above; such a slot is dropped from the snapshot.
                                null
                            }
                        ))
                        // Released only after send returns, so another source's write waits until
                        // this list has been handed on.
                        sending.unlock()
                    }
                }
            }
        }
    }.debounce(100).flowOn(defaultContext)

    // Puts a section's value first and its type second, the order createHomeScreenList reads.
    private fun <T> Pair<ItemType?, T>.toHomeItem(): Pair<Any?, Any?> = second to first
    // endregion

    init {
        // Suspend handlers such as fetchOccasions or getAlgoliaCategories finish before the next
        // intent is read. fetchHomeContent, fetchAppSettings, fetchCategoryByKey and
        // getOrderStatusDataItem only start a coroutine and return at once, so they do not hold up
        // the queue.
        launch {
            homeRequestIntent.consumeAsFlow().collect {
                when (it) {
                    HomeRequestIntent.Init -> fetchHomeContent()
                    HomeRequestIntent.GetOccasionsList -> fetchOccasions()
                    HomeRequestIntent.GetDesigners -> fetchHomeDesigners()
                    HomeRequestIntent.GetCelebrityGift -> getCelebrityBanner()
                    HomeRequestIntent.GetCelebrityDesigners -> getHomeCelebrityDesigners()
                    HomeRequestIntent.GetShopByBrands -> fetchHomeBrands()
                    HomeRequestIntent.GetAppSettings -> fetchAppSettings()
                    HomeRequestIntent.GetFlowerCategories -> fetchCategoryByKey()
                    HomeRequestIntent.GetAlgoliaCategories -> getAlgoliaCategories()
                    HomeRequestIntent.GetOrderDataStatus -> getOrderStatusDataItem()
                }
            }
        }
    }

    // Builds the home screen items from the loaded sections, in the order given by the view config
    internal fun createHomeScreenList(data: List<Pair<Any?, Any?>>): List<HomeScreenItem> {
        // Without a row config no rows are built, so the screen stays empty until
        // fetchHomeRowConfigData has emitted. Only the first pair with a null type is read.
        val response = (data.firstOrNull { it.second == null }?.first as? HomeScreenViewConfigResponse)
            ?: return emptyList()

        val result = mutableListOf<HomeScreenItem>()

        // The config's item order is the row order. For each type the first matching value is
        // used, and a type with no value yet is skipped. Title rows take index as their id, while
        // inner lists mostly take data.size * (index + 1): with 8 loaded sections, the row at
        // index 2 gets title id 2 and list id 24. Since data.size counts loaded sections, these
        // ids shift as more sections arrive.
        response.toItemsList().forEachIndexed { index, itemType ->
            val value = (data.firstOrNull { it.second == itemType }?.first) ?: return@forEachIndexed
            // Each row's view-all action reports its own ItemType through onViewAllClick, and the
            // screen decides where that leads.
            val viewAllAction: () -> Unit = { onViewAllClick.setAndNullify(itemType) }

            when (itemType) {
                // === Shop By Occasion (grid or carousel) ===
                ItemType.ShopByOccasion -> {
                    @Suppress("UNCHECKED_CAST")
                    val itemData = value as Pair<List<OccasionsListItemsItemResponse>, Boolean>
                    // The grid needs both the ENABLE_HOME_SCREEN_OCCASIONS_GRID flag and
                    // isAlgoliaWorking. Otherwise occasions fall back to a titled carousel of at
                    // most ten.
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
                    // Non-empty Algolia sections take precedence over the plain shop-by list. The
                    // plain list gets an explore_categories title row, but the Algolia list is
                    // added without one. If both are empty, nothing is added.
                    val sections = algoliaCategories.sections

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
                    // An empty list adds neither title nor list, so a section whose fetch failed
                    // leaves no orphan title. The same emptiness check guards most sections below.
                    val userOccasions = value as List<CalendarResponse>
                    if (userOccasions.isNotEmpty()) {
                        result.add(TitleItem(index, R.string.upcoming_occasion, R.string.see_all, action = viewAllAction))
                        result.add(InnerListItem(data.size * (index + 1), userOccasions, adapterHolder.userOccasionAdapter, itemType))
                    }
                }

                // === Celebrity Designers ===
                ItemType.CelebrityDesigners -> {
                    // Only the subcategories of the returned category are shown. A null or empty
                    // subcategory list hides the whole section. ShopByBrand and ShopByDesigner
                    // below follow the same shape with their own adapters.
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
                    // takeIf turns the view-all action into null until flowersCategory has emitted
                    // at least one value, meaning its replay cache is non-empty. Until
                    // fetchCategoryByKey succeeds, this title has no action. WhatsNew below
                    // applies the same rule.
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
                    // The stored value is never read here. An entry for Subscriptions is enough to
                    // produce the two rows, and the list id passed in is the usual data.size *
                    // (index + 1).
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
                // Adds a title with a subtitle line and view-all, then the celebrity list. An
                // empty list hides both.
                ItemType.CelebrityGift -> {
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
                    // All banners go into one CarouselItem inside a single inner list, so the
                    // whole carousel is one row whose inner list and item share the same id.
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
                    // Only the first banner in the list is shown; any further banners are ignored.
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
                    // An orderId of zero or less means there is no order to show. Any Order row
                    // already added in this pass is removed, and no new one is added.
                    if (orderStatusResponseModel.orderId <= 0) {
                        result.find { it is InnerListItem<*, *, *> && it.type == ItemType.Order }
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
                    // Added whenever LoyaltyBanner has a value. The feature flag is checked
                    // earlier, in createLoyaltyBanner, before the Unit is emitted.
                    result.add(
                        InnerListItem(
                            data.size * (index + 1),
                            listOf(LoyaltyBannerItem(data.size * (index + 1))),
                            adapterHolder.loyaltyBannerAdapter,
                            itemType
                        )
                    )
                }

                // Added whenever the Covid slot holds a value; createCovidView emits it with no
                // condition.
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
                    // The game row appears only when the response has answers. A null or empty
                    // answersList hides it.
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
                    // The premium row depends only on isEnabled of the stored response; nothing
                    // else is read from it.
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

                // A title with a subtitle followed by one community card. SHOW_FLORIST_IN_HOME is
                // checked in createDraleniaCommunityItem before the slot gets a value.
                ItemType.DraleniaCommunity -> {
                    result.add(
                        TitleItem(
                            index,
                            R.string.settings_florist_section,
                            subTitleText = R.string.turn_your_hobby_into_a_business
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
                    // Product rows get id (index + 2) * data.size, two config steps beyond the
                    // banner's own id. With index 3 and 10 loaded sections, the banner list gets
                    // 40 and the products get 50.
                    var indx = index + 2
                    // A released occasion with FORCE_GOLD_OCCASION_RELEASE_ON_TOP is pinned to the
                    // top, whatever the config order. The banner goes to position 0 and its
                    // product grid to 1, ahead of rows added earlier in this pass. Rows added
                    // later still append at the end.
                    if (response.status == GoldOccasionStatus.Release &&
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.FORCE_GOLD_OCCASION_RELEASE_ON_TOP)
                    ) {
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
                            result.add(
                                1,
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
                                        )
                                    )
                                }
                            )
                        }
                    } else {
                        // In every other case the banner stays at its config position.
                        result.add(
                            InnerListItem(
                                data.size * (index + 1),
                                listOf(response.toHomeScreenBannerItem(data.size * (index + 1))),
                                adapterHolder.goldOccasionBannerAdapter,
                                itemType
                            )
                        )

                        // A pre-release occasion with products gets the styled product list, with
                        // its section color and both titles. Any other status with products,
                        // including a release without the top flag, gets the plain product grid.
                        // Without products only the banner is shown.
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

                // One row per featured occasion that has products. Empty ones are skipped but
                // still count in index2, so ids and the FOC label follow the original list: the
                // third occasion is labelled FOC3 even if the second was dropped. Ids are (index +
                // index2) * data.size.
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
                    // The progress row needs all three conditions: free delivery enabled, an
                    // amount above zero, and the ENABLE_FREE_DELIVERY_PROGRESS flag. Unlike most
                    // rows, its list id is the plain index.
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

    /**
     * Shows at most 24 occasions in one GiftByOccasion grid, passing the current show-all state
     * from itemData.second. The toggle uses compareAndSet, so it writes only when the state really
     * flips. That write makes the combine re-emit the occasions with the new flag, and the list is
     * rebuilt. Tapping an occasion goes out through onViewOccasion.
     */
    private fun addGridOccasions(
        itemData: Pair<List<OccasionsListItemsItemResponse>, Boolean>,
        result: MutableList<HomeScreenItem>,
        index: Int
    ) {
        if (itemData.first.isNotEmpty()) {
            result.add(
                GiftByOccasion(
                    index,
                    itemData.first.take(24),
                    { isShowAll -> showAllOccasionsStateFlow.compareAndSet(!isShowAll, isShowAll) },
                    { onViewOccasion.setNewValue(it) },
                    itemData.second
                )
            )
        }
    }

    private fun addCarouselOccasions(
        item: List<OccasionsListItemsItemResponse>,
        index: Int,
        function: () -> Unit,
        data: List<Pair<Any?, Any?>>,
        itemType: ItemType,
        result: MutableList<HomeScreenItem>
    ) {
        // Keeps the first ten occasions, so a list of 15 shows ten and a list of 4 shows all four.
        // An empty list adds nothing.
        val occasions = if (item.size > 10) item.subList(0, 10) else item
        if (occasions.isEmpty()) return

        // The title takes the section index as its id, and the list takes (index + 1) * data.size,
        // matching the id scheme used for other sections.
        val title = TitleItem(index, R.string.shop_by_occasion, R.string.view_all, action = function)
        val occasionsList = InnerListItem(
            (index + 1) * data.size,
            occasions,
            adapterHolder.shopByOccasionAdapter,
            itemType
        )

        result.add(title)
        result.add(occasionsList)
    }

    /**
     * Always returns exactly two rows, a titled header with subtitle and view-all, then one
     * subscription card. Both the inner list and the card use the itemId given by the caller.
     */
    private fun generateSubscriptionItemsIfAny(
        index: Int,
        itemId: Int,
        itemType: ItemType,
        function: () -> Unit,
    ) = mutableListOf<HomeScreenItem>().apply {
        // Title for the subscriptions section
        add(
            TitleItem(
                index,
                R.string.subscriptions,
                R.string.view_all,
                R.string.subscribe_and_get_fresh_flowers_at_your_doorstep,
                action = function
            )
        )

        // Inner RecyclerView for the SubscriptionItem
        add(
            InnerListItem(
                itemId,
                listOf(SubscriptionHomeItem(itemId)),
                adapterHolder.singleSubscriptionAdapter,
                itemType
            )
        )
    }


    /**
     * Only a success replaces occasionList. On error the previously loaded occasions stay on
     * screen and the stack trace is printed.
     */
    suspend fun fetchOccasions() {
        val result = homeUseCase.getOcassionList()
        when (result) {
            is UseCaseResult.Success -> occasionList.setNewValue(result.data)
            else -> Unit
        }

        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }
    }

    /**
     * Loads carousel banners for the given banner id; fetchDataForItemType passes 2. A failure
     * keeps any earlier banners.
     */
    suspend fun fetchHomeBanners(id: Int) {
        val result = homeUseCase.getBannerList(id)

        if (result is UseCaseResult.Success)
            carouselItems.setNewValue(result.data)

        if (result is UseCaseResult.Error)
            result.exception.printStackTrace()
    }


    /**
     * ENABLE_ALGOLIA_REDIRECTION picks the source. With the flag off, the legacy top-selling list
     * is emitted as is and the method returns. With it on, Algolia best sellers are converted for
     * the stored operation id and wrapped in a ProductListResponseModel, so the MostSelling row
     * reads the same type either way.
     */
    suspend fun fetchTopSellingProducts() {
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_REDIRECTION)) {
            val result = homeUseCase.getTopSellingProducts()
            when (result) {
                is UseCaseResult.Success -> topSellingProducts.setNewValue(result.data)
                else -> Unit
            }

            if (result is UseCaseResult.Error) {
                result.exception.printStackTrace()
            }
            return
        }

        // Algolia implementation
        val result = homeUseCase.getBestSellingProducts()
        when (result) {
            is UseCaseResult.Success -> {
                topSellingProducts.setNewValue(ProductListResponseModel(
                    listOfData = ArrayList(result.data.getProductListFromAlgoliaList(
                        preferencesProvider.getOperationId()
                    ))))

            }
            else -> Unit
        }

        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }
    }

    /**
     * Same split as fetchTopSellingProducts: the legacy what's-new list when
     * ENABLE_ALGOLIA_REDIRECTION is off, otherwise Algolia new arrivals converted for the stored
     * operation id into the same model type.
     */
    suspend fun fetchWhatsNewProducts() {
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_REDIRECTION)) {
            val result = homeUseCase.getWhatsNewProducts()
            when (result) {
                is UseCaseResult.Success -> whatsNewProducts.setNewValue(result.data)
                else -> Unit
            }

            if (result is UseCaseResult.Error) {
                result.exception.printStackTrace()
            }
            return
        }
        // Algolia implementation
        val result = homeUseCase.getNewArrivalProducts()
        when (result) {
            is UseCaseResult.Success -> {
                whatsNewProducts.setNewValue(ProductListResponseModel(
                    listOfData = ArrayList(result.data.getProductListFromAlgoliaList(
                        preferencesProvider.getOperationId()
                    )),
                ))

            }
            else -> Unit
        }

        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }

    }

    /**
     * Starts its own coroutine. Success emits the product together with the caller's analytics on
     * productById, and failure goes to errorLiveData.
     */
    fun fetchProductByID(id: Int, analytics: ProductAnalytics) {
        launch {
            when (val result = homeUseCase.fetchProductById(id)) {
                is UseCaseResult.Success -> productById.setNewValue(result.data to analytics)
                is UseCaseResult.Error -> errorLiveData.setNewValue(result.exception)
            }
        }
    }

    /**
     * Same pattern as fetchProductByID, but for a category; the result goes out paired with the
     * analytics on categoryId.
     */
    fun getCategoryByID(id: Int, analytics: ProductAnalytics) {
        launch {
            when (val result = homeUseCase.getCategoryId(id)) {
                is UseCaseResult.Success -> categoryId.setNewValue(result.data to analytics)
                is UseCaseResult.Error -> errorLiveData.setNewValue(result.exception)
            }
        }
    }

    /*
     * fetch home designers
     */
    suspend fun fetchHomeDesigners() {
        // Success feeds both the public homeDesigners flow and the ShopByDesigner section. Errors
        // only print, leaving earlier designers in place.
        when (val result = homeUseCase.getHomeDesigners()) {
            is UseCaseResult.Success -> {
                homeDesigners.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * get home celebrity designers
     */
    suspend fun getHomeCelebrityDesigners() {
        // With SHOW_ROTANA_CELEBRITY_DESIGNER off, nothing is requested, so that section never
        // gets a value and never shows.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_ROTANA_CELEBRITY_DESIGNER)) return
        when (val result = homeUseCase.getCelebrityDesigners(1, 1)) {
            is UseCaseResult.Success -> {
                celebrityDesigners.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * fetch home brands
     */
    suspend fun fetchHomeBrands() {
        // Success feeds the public shopByBrands flow and the ShopByBrand section at once.
        when (val result = homeUseCase.getHomeBrands()) {
            is UseCaseResult.Success -> {
                shopByBrands.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    //STORE COUNTRIES LIST TO DETERMINE OPS CENTER
    private fun fetchCountryList() {
        launch {
            when (val result = homeUseCase.getAllOpsCenterList()) {
                is UseCaseResult.Success -> {

                    val opList = result.data
                    val userTier = Preferences.userObj.userTier

                    // VIP users never have freeDelivery written here. For any other tier, the
                    // operation centers of all countries are flattened and searched for the stored
                    // operation id. A match feeds the FreeDelivery section, and no match writes
                    // null, which removes that section from the merged list.
                    if (userTier != UserTier.VIP.value) {
                        val allOpsList = opList.flatMap { it.opsList }
                        val opObj = allOpsList.find { it?.id == Preferences.operationId }
                        if (opObj != null) {
                            freeDelivery.setNewValue(opObj)
                        } else {
                            freeDelivery.setNewValue(null)
                        }
                    }

                    // The full country list is emitted for every tier, after the free delivery
                    // decision.
                    countryList.setAndNullify(result.data)
                }

                is UseCaseResult.Error -> {}
                else -> {}
            }
        }
    }

    /*
     * get all flowers banner
     */
    suspend fun fetchAllFlowersBanner() {
        // Errors are dropped silently, so earlier All Flowers banners stay in place.
        when (val result = homeUseCase.getBannerList(7)) {
            is UseCaseResult.Success -> {
                allFlowersBanner.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {}
            else -> {}
        }
    }

    /*
     * get static link
     */
    fun fetchStaticLinks() {
        // Runs in its own coroutine, so fetchHomeContent does not wait for the links before
        // loading the config.
        launch {
            when (val result = homeUseCase.getStaticLink()) {
                is UseCaseResult.Success -> {
                    staticLinks.setNewValue(result.data)
                }

                is UseCaseResult.Error -> {}
                else -> {}
            }
        }
    }

    /*
     * get flowers category
     */
    fun fetchCategoryByKey() {
        launch {
            // Besides exposing the category, a success enables the view-all action on the
            // MostSelling and WhatsNew titles. Because flowersCategory is not a merge source, this
            // shows only at the next rebuild caused by some section emitting.
            when (val result = homeUseCase.getCategoryByKey("Flowers")) {
                is UseCaseResult.Success -> {
                    flowersCategory.setNewValue(result.data)
                }

                is UseCaseResult.Error -> {
                    result.exception.printStackTrace()
                }

                else -> {}
            }
        }
    }


    /*
     * fetch shop by list
     */
    suspend fun fetchShopByData() {
        // Serves as the category fallback whenever Algolia categories are switched off, hold no
        // valid section, or fail to load.
        when (val result = homeUseCase.getShopByList()) {
            is UseCaseResult.Success -> {
                shopByCategory.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * get celebrity banner
     */
    suspend fun getCelebrityBanner() {
        // With SHOW_ROTANA_CELEBRITY_GIFT off, nothing is requested and the celebrity gift section
        // never appears.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_ROTANA_CELEBRITY_GIFT)) return
        when (val result = homeUseCase.getCelebrityBannerList()) {
            is UseCaseResult.Success -> {
                celebrityGift.setNewValue(result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /** Fetches game banner data. */
    suspend fun fetchGameBannerData(){
        when (val result = homeUseCase.getGameBannerData()) {
            is UseCaseResult.Success -> {
                gameBannerData.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches DIY box product data. */
    suspend fun fetchDIYBoxData(){
        // 3155 identifies the DIY box product listing
        when (val result = homeUseCase.getProducts(categoryId = 3155, filterObj = FilterObj(), celebrity = -1)) {
            is UseCaseResult.Success -> {
                diyBoxData.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches upcoming occasions. */
    suspend fun fetchUpcomingOccasions(){
        // Upcoming calendar events feed the UserOccasions section, which stays hidden while the
        // list is empty.
        when (val result = homeUseCase.getUpComingCalendar()) {
            is UseCaseResult.Success -> {
                upcomingCalendarEvents.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }
    /** Checks if premium is enabled. */
    suspend fun fetchPremiumVisibilityData(){
        // Later, only isEnabled of this response decides whether the premium row shows.
        when (val result = homeUseCase.checkPremiumEnable()) {
            is UseCaseResult.Success -> {
                premiumVisibilityData.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches home screen row configuration and returns the success payload if any. */
    suspend fun fetchHomeRowConfigData():HomeScreenViewConfigResponse?{

        // The row config is emitted for the merge and also returned, or null on failure, so
        // fetchHomeContent knows which sections to fetch.
        val result = homeUseCase.getOrderSection()
        when (result) {
            is UseCaseResult.Success -> {
                homeScreenViewConfig.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
        return result.getOrNull()
    }

    /** Fetches current order checkout data and updates cart count. */
    fun fetchOrderObject() {
        launch {
            // USE_NEW_ORDER_API selects the endpoint. Both paths update the cart count,
            // DataHelper.currentOrder and orderCheckout together. On failure all three are reset
            // to an empty order and a count of 0, so stale cart data is not kept.
            val isNewOrderEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_ORDER_API)

            if(!isNewOrderEnabled) {
                when (val result = homeUseCase.getOrderCheckout()) {
                    is UseCaseResult.Success -> {
                        preferencesProvider.setCartCount(cartQuantity = result.data.cartQuantity)
                        DataHelper.currentOrder = result.data
                        orderCheckout.setNewValue(result.data)
                    }
                    is UseCaseResult.Error -> {
                        result.exception.printStackTrace()
                        DataHelper.currentOrder = OrderResponse()
                        preferencesProvider.setCartCount(0)
                        orderCheckout.setNewValue(OrderResponse())
                    }
                }
            }
            else{
                // The new API is given the current order id only when it is positive; otherwise
                // null is passed.
                var currentOrderId : Int? = null
                if(DataHelper.currentOrder.id >0){
                    currentOrderId = DataHelper.currentOrder.id
                }

                when (val result = homeUseCase.getCurrentOrder(currentOrderId)) {
                    is UseCaseResult.Success -> {
                        // toCheckoutResponse builds the new current order from the response and
                        // the existing current order rather than from the response alone. A
                        // missing cartCount counts as 0.
                        DataHelper.currentOrder = result.data.toCheckoutResponse(DataHelper.currentOrder)
                        preferencesProvider.setCartCount(result.data.cartCount ?: 0)
                        orderCheckout.setNewValue(DataHelper.currentOrder)
                    }
                    is UseCaseResult.Error -> {
                        result.exception.printStackTrace()
                        DataHelper.currentOrder = OrderResponse()
                        preferencesProvider.setCartCount(0)
                        orderCheckout.setNewValue(OrderResponse())
                    }
                }
            }
        }
    }

    /** Fetches order rating status for the most recent delivered order. */
    fun getLastDeliveredOrderRating() {
        launch {
            // A failure still emits a default LastDeliveredOrderRatingResponse, so observers get
            // an answer for every request.
            when (val result = homeUseCase.getLastDeliveredOrderRating()) {
                is UseCaseResult.Success -> {
                    val orderRatingResponse = result.data
                    orderRatingStatus.setNewValue(orderRatingResponse)
                }

                is UseCaseResult.Error -> {

                    val errorRatingResponse = LastDeliveredOrderRatingResponse()
                    orderRatingStatus.setNewValue(errorRatingResponse)
                }
            }
        }
    }

    /**
     * Like fetchProductByID, but emits a PickupProduct that carries the caller's pickup flag and
     * analytics.
     */
    fun getProductByID(proID: Int, analytics: ProductAnalytics, isAvailablePickUpPackage: Boolean) {
        launch {
            val result = homeUseCase.fetchProductById(id = proID)
            if (result is UseCaseResult.Success) {
                productByIdForPickUp.setNewValue(PickupProduct(
                        productResponse = result.data,
                        isAvailableForPickup = isAvailablePickUpPackage,
                        analytics
                    )
                )
            }
            if (result is UseCaseResult.Error)
                errorLiveData.setNewValue(result.exception)
        }
    }

    /**
     * Success stores the order through DataHelper.setLastOrder before hasOrder turns true.
     */
    fun fetchOrderById(orderId: Int) {
        launch {
            val result = homeUseCase.fetchOrderDetails(orderId = orderId)
            if (result is UseCaseResult.Success) {
                DataHelper.setLastOrder(data = result.data)
                hasOrder.setNewValue(true)
            }
            if (result is UseCaseResult.Error) {
                hasOrder.setNewValue(false)
            }
        }
    }

    /**
     * Runs in its own coroutine; failures only print, and appSettings keeps its previous value.
     */
    fun fetchAppSettings() {
        launch {
            when (val result = homeUseCase.getAppsSettings()) {
                is UseCaseResult.Success -> {
                    appSettings.setNewValue(result.data)
                }
                is UseCaseResult.Error -> {
                    result.exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Skipped when SHOW_GOLD_OCCASION_HOME is off.
     */
    suspend fun fetchGoldenOccasion() {
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_GOLD_OCCASION_HOME)) return
        when (val result = homeUseCase.getGoldOccasion()) {
            is UseCaseResult.Success -> {
                // Header and search colors change only for a released occasion. For any other
                // status they keep their previous values.
                if (result.data.status == GoldOccasionStatus.Release) {
                    headerColor.setNewValue(result.data.headerBackgroundColor.toColorOrNull())
                    searchBorderColor.setNewValue(result.data.headerSearchBorderColor.toColorOrNull())
                }
                goldOccasionBanner.setNewValue(result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
                // A failure also triggers the Algolia status check, which may send a restart
                // request on restartAppIntent.
                checkAlgoliaStatus()
            }
        }
    }

    /**
     * Runs in its own coroutine. A failure emits a placeholder model instead of nothing, so the
     * Order slot is updated after every request.
     */
    internal fun getOrderStatusDataItem() {
        launch {
            val result = homeUseCase.getOrderStatusDataItem()
            if (result is UseCaseResult.Success) {
                orderStatus.setNewValue(result.data)
            }
            if (result is UseCaseResult.Error) {
                orderStatus.setNewValue(OrderStatusResponseModel("",-1,-1))
            }
        }
    }

    /**
     * Only a response with at least one valid section replaces algoliaCategories. An invalid
     * response or an error falls back to the plain shop-by list instead, leaving the previous
     * Algolia value in the slot.
     */
    internal suspend fun getAlgoliaCategories() {
        when (val result = homeUseCase.getAlgoliaCategories()) {
            is UseCaseResult.Success -> {
                if (result.data.atLeastOneValidSectionExist())
                    algoliaCategories.setNewValue(result.data)
                else
                    fetchShopByData()
            }
            is UseCaseResult.Error -> {
                fetchShopByData()
            }
        }
    }

    /**
     * Emits an empty model only so the Subscriptions section gets a value; the rows are built
     * without reading it.
     */
    fun addSingleSubscriptionItem() {
        subscriptionProducts.setNewValue(ProductListResponseModel())
    }

    /**
     * SHOW_LOYALTY_POINTS_IN_HOME is read with a default of true, so the banner shows unless the
     * flag is explicitly off.
     */
    fun createLoyaltyBanner() {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true))
            loyaltyBanner.setNewValue(Unit)
    }

    /**
     * Unconditional: once called, the Covid row stays in the merged list.
     */
    fun createCovidView() {
        covidView.setNewValue(Unit)
    }

    fun createDraleniaCommunityItem() {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_FLORIST_IN_HOME))
            draleniaCommunityData.setNewValue(Unit)
    }

    /**
     * Switching operation center clears the stored cart count and saves the chosen country and
     * city. It does not refetch home content itself.
     */
    fun onOpsCenterChanged(locationPickerResult: LocationPickerResult) {
        preferencesProvider.setCartCount(0)
        userInfoUseCase.setUserLocationPreference(
            country = locationPickerResult.country,
            city = locationPickerResult.city
        )
    }

    /**
     * Resolves the operation center from coordinates and compares it with the stored one. Errors
     * only print, so no prompt appears.
     */
    fun onLastLocationAcquired(lat: Double, lon: Double) {
        launch {
            val operationCenter = locationPickerUseCase.getOperationCenterForCords(lat, lon)
            if (operationCenter is UseCaseResult.Success){
                checkIfSelectedCenterMatches(operationCenter.data)
            }
            if(operationCenter is UseCaseResult.Error) operationCenter.exception.printStackTrace()
        }
    }

    /**
     * Used when location access is refused, resolving the operation center from the network
     * instead. The comparison afterwards is the same as for coordinates.
     */
    fun onLocationDenied() {
        launch{
            val operationCenter = locationPickerUseCase.getOperationCenterForNetwork()
            if (operationCenter is UseCaseResult.Success){
                checkIfSelectedCenterMatches(operationCenter.data)
            }
            if(operationCenter is UseCaseResult.Error) operationCenter.exception.printStackTrace()
        }
    }

    /**
     * Does nothing when the center, its city or the city id is null, or when the id equals the
     * stored operation id. Only a known city that differs raises the confirmation.
     */
    private fun checkIfSelectedCenterMatches(detectedOpsCenter: DetectedOperationCenter?) {
        detectedOpsCenter?.city?.id?.let { id ->
            val preferredCenter = preferencesProvider.getOperationId()
            val matches = id == preferredCenter
            if (matches) return
            showDeliveryLocationConfirm()
        }
    }

    fun showDeliveryLocationConfirm() {
        deliveryLocationConfirmationShow.setNewValue(true)
    }

    fun hideDeliveryLocationConfirm() {
        deliveryLocationConfirmationShow.setNewValue(false)
    }

    /**
     * Skipped when SHOW_FEATURED_OCCASIONS_HOME is off. A failure also runs the Algolia status
     * check.
     */
    suspend fun fetchFeaturedOccasions(){
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_FEATURED_OCCASIONS_HOME).not()){
            return
        }
        when(val result = homeUseCase.getFeaturedOccasions()){
            is UseCaseResult.Success -> featuredOccasions .setNewValue(result.data)
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
                checkAlgoliaStatus()
            }
        }
    }
    /**
     * Asks saveAlgoliaStatusUseCase whether Algolia is working. Only when it returns false is a
     * restart requested on restartAppIntent. Called after gold occasion or featured occasion
     * failures.
     */
    private suspend fun checkAlgoliaStatus() {
        if (saveAlgoliaStatusUseCase.invoke()) return // Don't Restart App whenever Algolia is working
        restartAppIntent.send(Unit)
    }

    /**
     * Runs under loadingLiveData. Country list, static links and the flowers category each start
     * their own coroutine and are not awaited. The row config is awaited, and then each listed
     * section is fetched one after another in config order. If the config fails, no section is
     * fetched.
     */
    fun fetchHomeContent() {
        launch(loadingLiveData = loadingLiveData) {
            fetchCountryList()
            fetchStaticLinks()
            fetchCategoryByKey()
            val item = fetchHomeRowConfigData()?.toItemsList()
            item?.forEach { itemType ->
                fetchDataForItemType(itemType)
            }
        }
    }

    /**
     * Occasions and categories are always fetched. Every other section needs isAlgoliaWorking,
     * which is read once when the view model is built, from the
     * ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW flag (default false) and the stored Algolia status.
     * Types without a case here, such as Order, Covid and FreeDelivery, are not loaded by this
     * path.
     */
    private suspend fun fetchDataForItemType(itemType: ItemType) {
        when {
            itemType == ItemType.ShopByOccasion -> fetchOccasions()
            itemType == ItemType.ShopByCategory -> fetchCategoriesApi()
            itemType == ItemType.UserOccasions && isAlgoliaWorking -> fetchUpcomingOccasions()
            itemType == ItemType.CelebrityDesigners && isAlgoliaWorking -> getHomeCelebrityDesigners()
            itemType == ItemType.ShopByBrand && isAlgoliaWorking -> fetchHomeBrands()
            itemType == ItemType.ShopByDesigner && isAlgoliaWorking -> fetchHomeDesigners()
            itemType == ItemType.MostSelling && isAlgoliaWorking -> fetchTopSellingProducts()
            itemType == ItemType.WhatsNew && isAlgoliaWorking -> fetchWhatsNewProducts()
            itemType == ItemType.Subscriptions && isAlgoliaWorking -> addSingleSubscriptionItem()
            itemType == ItemType.DiyBox && isAlgoliaWorking -> fetchDIYBoxData()
            itemType == ItemType.CelebrityGift && isAlgoliaWorking -> getCelebrityBanner()
            itemType == ItemType.Carousel && isAlgoliaWorking -> fetchHomeBanners(2)
            itemType == ItemType.AllFlowers && isAlgoliaWorking -> fetchAllFlowersBanner()
            itemType == ItemType.LoyaltyBanner && isAlgoliaWorking -> createLoyaltyBanner()
            itemType == ItemType.RowGame && isAlgoliaWorking -> fetchGameBannerData()
            itemType == ItemType.PremiumLine && isAlgoliaWorking -> fetchPremiumVisibilityData()
            itemType == ItemType.DraleniaCommunity && isAlgoliaWorking -> createDraleniaCommunityItem()
            itemType == ItemType.GoldOccasion && isAlgoliaWorking -> fetchGoldenOccasion()
            itemType == ItemType.FeaturedOccasions && isAlgoliaWorking -> fetchFeaturedOccasions()
        }
    }

    /**
     * Algolia categories are used only when ENABLE_ALGOLIA_SEARCH is on and the stored Algolia
     * status says it works. Otherwise the plain shop-by list is fetched.
     */
    private suspend fun fetchCategoriesApi() = when{
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_SEARCH) &&
                Preferences.isAlgoliaWorking() -> getAlgoliaCategories()
        else -> fetchShopByData()
    }
}
