package com.q8.flowers.app.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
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
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.DefaultDispatcherProvider
import com.q8.flowers.app.core.utilities.DispatcherProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.intent.HomeRequestIntent
import com.q8.flowers.app.presentation.home.intent.ProductViewEvent
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.presentation.home.model.PickupProduct
import com.q8.flowers.app.presentation.home.model.ProductAnalytics
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.util.SingleLiveEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Keeps one flow per home-screen section, merges them into homeContentDataList and runs the fetch
 * that matches each HomeRequestIntent.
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
     * UNLIMITED capacity means send never suspends and trySend never fails, so intents can be
     * queued before the collector in init starts.
     */
    val homeRequestIntent = Channel<HomeRequestIntent>(Channel.UNLIMITED)
    /**
     * Exposed as read-only LiveData. Writing to it needs the MutableLiveData behind it.
     */
    val errorLiveData: LiveData<Throwable> = MutableLiveData()

    // Storage
    val homeScreenViewConfig: SharedFlow<HomeScreenViewConfigResponse> = mutableSharedFlow<HomeScreenViewConfigResponse>()
    private val occasionList = mutableSharedFlow<List<OccasionsListItemsItemResponse>>()
    private val diyBoxData = mutableSharedFlow<ProductListResponseModel>()
    /**
     * Starts as an empty list, and algoliaCategories also starts with a value. So the
     * ShopByCategory combine emits at once, even before any category data arrives.
     */
    private val shopByCategory = MutableStateFlow<List<ShopByItemResponse>>(listOf())
    private val celebrityGift = mutableSharedFlow<List<CelebrityBannerResponse>>()

    private val upcomingCalendarEvents = mutableSharedFlow<List<CalendarResponse>>()
    private val subscriptionProducts = mutableSharedFlow<ProductListResponseModel>()
    private val topSellingProducts = mutableSharedFlow<ProductListResponseModel>()
    private val whatsNewProducts = mutableSharedFlow<ProductListResponseModel>()
    val homeDesigners: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()
    private val celebrityDesigners = mutableSharedFlow<ProductResponse.Product.Category>()

    val shopByBrands: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()

    // algolia categories
    private val algoliaCategories = MutableStateFlow(AlgoliaCategoriesResponse())

    /**
     * Rendezvous channel: send suspends until a receiver takes the value.
     */
    val restartAppIntent = Channel<Unit>()
    private val carouselItems = mutableSharedFlow<List<BannerResponse>>()
    private val allFlowersBanner = mutableSharedFlow<List<BannerResponse>>()
    private val orderStatus = mutableSharedFlow<OrderStatusResponseModel>()
    private val loyaltyBanner = mutableSharedFlow<Unit>()
    private val covidView = mutableSharedFlow<Unit>()
    private val gameBannerData = mutableSharedFlow<GameBannerResponse>()
    private val premiumVisibilityData = mutableSharedFlow<PremiumEnableResponse>()
    private val draleniaCommunityData = mutableSharedFlow<Unit>()
    val goldOccasionBanner: SharedFlow<GoldOccasion> = mutableSharedFlow<GoldOccasion>()
    private val featuredOccasions = mutableSharedFlow<List<FeaturedOccasion>>()
    val categoryId: SharedFlow<Pair<ProductResponse.Product.Category, ProductAnalytics>> =
        mutableEventSharedFlow<Pair<ProductResponse.Product.Category, ProductAnalytics>>()
    val productById: SharedFlow<Pair<ProductResponse, ProductAnalytics>> = mutableEventSharedFlow<Pair<ProductResponse, ProductAnalytics>>()
    val productByIdForPickUp: SharedFlow<PickupProduct> = mutableEventSharedFlow<PickupProduct>()
    val staticLinks: SharedFlow<StaticUrlResponse> = mutableSharedFlow<StaticUrlResponse>()
    val orderCheckout: SharedFlow<OrderResponse> =
        mutableEventSharedFlow<OrderResponse>()
    val countryList: SharedFlow<List<Country>> = mutableSharedFlow<List<Country>>()
    val appSettings: SharedFlow<AppSettingsResponse> = mutableSharedFlow<AppSettingsResponse>()
    val flowersCategory: SharedFlow<ProductResponse.Product.Category> = mutableSharedFlow<ProductResponse.Product.Category>()

    /**
     * Exposed as StateFlow while backed by MutableStateFlow. It reads false until something sets
     * it.
     */
    val deliveryLocationConfirmationShow: StateFlow<Boolean> = MutableStateFlow(false)

    val headerColor: StateFlow<Int?> = MutableStateFlow<Int?>(null)

    val searchBorderColor: StateFlow<Int?> = MutableStateFlow<Int?>(null)

    // Local storage
    private val showAllOccasionsStateFlow = MutableStateFlow(false)
    val onViewOccasion: SharedFlow<OccasionsListItemsItemResponse> =
        mutableEventSharedFlow<OccasionsListItemsItemResponse>()
    val orderRatingStatus: SharedFlow<LastDeliveredOrderRatingResponse> =
        mutableEventSharedFlow<LastDeliveredOrderRatingResponse>()
    val onViewFeaturedOccasion: SharedFlow<FeaturedOccasionItem> =
        mutableEventSharedFlow<FeaturedOccasionItem>()
    val freeDelivery: SharedFlow<ListOfDataItemResponse> =
        mutableSharedFlow<ListOfDataItemResponse>()
    val hasOrder: StateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        private const val MAX_GRID_OCCASIONS = 24 // Max. no. of allowed grid occasions in whole portion

        private const val FEATURED_OCCASION_SOURCE = "FeaturedOccasion"
        private const val GOLD_OCCASION_SOURCE = "GoldOccasion"
    }

    // region HomeContent
    private val isAlgoliaWorking = Preferences.isAlgoliaWorking()
    // ViewItem Flow
    val onViewAllClick = SingleLiveEvent<ItemType>()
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
            // Each source is collected in its own child coroutine under channelFlow. If one source
            // throws, the whole merged flow fails.
            pairs.forEachIndexed { index, (flow, _) ->
                launch {
                    // A source that never emits leaves its slot null, so its section is never
                    // shown.
                    flow.collect { value ->
                        val snapshot = synchronized(latest) {
                            // The write and the copy happen together under the lock. Each sender
                            // then maps a stable snapshot outside the lock, while other sources
                            // keep writing to latest.
                            latest[index] = value
                            latest.copyOf()
                        }
                        // One full list is sent for every emission from any source. With 22
                        // sources emitting once each, up to 22 lists are sent before debounce
                        // filters them.
                        send(
                            snapshot.mapIndexedNotNull { position, data ->
                                if (data == null) return@mapIndexedNotNull null
                                // The casts below are unchecked for generic types. A flow paired
                                // with the wrong ItemType fails here with ClassCastException, or
                                // later where the elements are read.
                                when (val type = pairs[position].second) {
                                    // Only homeScreenViewConfig is paired with a null type.
                                    null -> return@mapIndexedNotNull (type to data as HomeScreenViewConfigResponse).toHomeItem()
                                    // The value here is the occasions list paired with the
                                    // show-all flag. It is re-emitted whenever either one changes,
                                    // but only after occasionList has emitted at least once.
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
                                    // For the Unit sources, the section appears once the flow has
                                    // emitted, because the value itself carries no data.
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

                                // Reached only through the else branch. A source whose ItemType is
                                // not listed above is dropped from the list.
                                null
                            }
                        )
                    }
                }
            }
        }
    }.debounce(100).flowOn(defaultContext)
    // endregion

    init {
        launch {
            // consumeAsFlow can be collected only once, and a second collection throws
            // IllegalStateException. Cancelling this collection also cancels the channel, so later
            // sends to homeRequestIntent fail.
            homeRequestIntent.consumeAsFlow().collect {
                // Intents are handled one at a time in arrival order. Each one is dispatched only
                // after the previous handler has returned.
                when (it) {
                    HomeRequestIntent.Init -> fetchInitData()
                    HomeRequestIntent.GetOccasionsList -> fetchOccasionList()
                    HomeRequestIntent.GetDesigners -> fetchHomeDesigners()
                    HomeRequestIntent.GetCelebrityGift -> fetchCelebrityGift()
                    HomeRequestIntent.GetCelebrityDesigners -> fetchCelebrityDesigners()
                    HomeRequestIntent.GetShopByBrands -> fetchShopByBrandsList()
                    HomeRequestIntent.GetAppSettings -> fetchAppSettings()
                    HomeRequestIntent.GetFlowerCategories -> fetchFlowerCategories()
                }
            }
        }
    }
}
