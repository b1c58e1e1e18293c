package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.TitleItem
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.domain.model.algolia.getProductListFromAlgoliaList
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.list.model.GiftByOccasion
import com.q8.flowers.app.presentation.home.model.ProductAnalytics
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel
constructor(
    private val homeUseCase: IHomeUseCase,
    private val adapterHolder: AdapterHolder,
    private val preferencesProvider: PreferencesProvider,
) : BaseViewModel() {

    // These MutableSharedFlow instances use the default replay of 0, so a collector that
    // subscribes later does not get values emitted before it.
    private val occasionList = MutableSharedFlow<List<OccasionsListItemsItemResponse>>()
    private val topSellingProducts = MutableSharedFlow<ProductListResponseModel>()
    private val whatsNewProducts = MutableSharedFlow<ProductListResponseModel>()
    private val carouselItems = MutableSharedFlow<List<BannerResponse>>()
    private val showAllOccasionsStateFlow = MutableStateFlow(false)

    private fun addGridOccasions(
        itemData: Pair<List<OccasionsListItemsItemResponse>, Boolean>,
        result: MutableList<HomeScreenItem>,
        index: Int
    ) {
        // The grid takes at most 24 occasions. When the list is empty, no GiftByOccasion entry is
        // added.
        if (itemData.first.isNotEmpty()) {
            // The show-all callback uses compareAndSet(!isShowAll, isShowAll), so it only writes
            // when the value actually flips. Sending the value the flow already holds changes
            // nothing and causes no new emission.
            result.add(
                GiftByOccasion(
                    index,
                    itemData.first.take(24),
                    { isShowAll -> showAllOccasionsStateFlow.compareAndSet(!isShowAll, isShowAll) },
                    { setNewValue(onViewOccasion, it) },
                    itemData.second
                )
            )
        }
    }

    private fun addCarouselOccasions(
        item: List<OccasionsListItemsItemResponse>,
        index: Int,
        function: () -> Unit,
        data: List<Pair<Any, Any>>,
        itemType: ItemType,
        result: MutableList<HomeScreenItem>
    ) {
        // Only the first 10 occasions are shown. With 15, items 0 to 9 are kept. With an empty
        // list, neither the title nor the list is added, so the section disappears.
        val occasions = if (item.size > 10) item.subList(0, 10) else item
        if (occasions.isEmpty()) return

        val title = TitleItem(index, R.string.shop_by_occasion, R.string.view_all, viewAll = function)
        // The inner list's id is (index + 1) * data.size. For example, index 2 with 5 entries in
        // data gives 15. The title keeps index itself.
        val occasionsList = InnerListItem(
            (index + 1) * data.size,
            occasions,
            adapterHolder.shopByOccasionAdapter,
            itemType
        )

        result.add(title)
        result.add(occasionsList)
    }

    // This always returns exactly two entries: the title first, then the single-subscription list
    // keyed by itemId.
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
                viewAll = function
            )
        )

        // Inner RecyclerView for the SubscriptionItem
        add(
            InnerListItem(
                itemId,
                listOf(subscriptionItem(itemId)),
                adapterHolder.singleSubscriptionAdapter,
                itemType
            )
        )
    }


    suspend fun fetchOccasions() {
        val result = homeUseCase.getOcassionList()
        when (result) {
            is UseCaseResult.Success -> setNewValue(occasionList, result.data)
        }

        // A failure is only printed. Nothing is emitted, so the section receives no update.
        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }
    }

    suspend fun fetchHomeBanners(id: Int) {
        val result = homeUseCase.getBannerList(id)

        if (result is UseCaseResult.Success)
            setNewValue(carouselItems, result.data)

        if (result is UseCaseResult.Error)
            result.exception.printStackTrace()
    }


    suspend fun fetchTopSellingProducts() {
        // When the flag is off, the REST result is emitted directly and the method returns. When
        // it is on, the Algolia hits are mapped with the current operation id into a
        // ProductListResponseModel, so collectors of topSellingProducts get the same type either
        // way.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_REDIRECTION)) {
            val result = homeUseCase.getTopSellingProducts()
            when (result) {
                is UseCaseResult.Success -> setNewValue(topSellingProducts, result.data)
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
                setNewValue(topSellingProducts, ProductListResponseModel(
                    listOfData = ArrayList(result.data.getProductListFromAlgoliaList(
                        preferencesProvider.getOperationId()
                    ))))

            }
        }

        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }
    }

    suspend fun fetchWhatsNewProducts() {
        // This uses the same flag split as fetchTopSellingProducts, with new arrivals feeding
        // whatsNewProducts.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_REDIRECTION)) {
            val result = homeUseCase.getWhatsNewProducts()
            when (result) {
                is UseCaseResult.Success -> setNewValue(whatsNewProducts, result.data)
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
                setNewValue(whatsNewProducts, ProductListResponseModel(
                    listOfData = ArrayList(result.data.getProductListFromAlgoliaList(
                        preferencesProvider.getOperationId()
                    )),
                ))

            }
        }

        if (result is UseCaseResult.Error) {
            result.exception.printStackTrace()
        }

    }

    // Unlike the fetch methods above, this runs in its own coroutine and sends errors to
    // errorLiveData. On success, the analytics are paired with the result.
    fun fetchProductByID(id: Int, analytics: ProductAnalytics) {
        launch {
            when (val result = homeUseCase.fetchProductById(id)) {
                is UseCaseResult.Success -> setNewValue(productById, result.data to analytics)
                is UseCaseResult.Error -> setNewValue(errorLiveData, result.exception)
            }
        }
    }

    fun getCategoryByID(id: Int, analytics: ProductAnalytics) {
        launch {
            when (val result = homeUseCase.getCategoryId(id)) {
                is UseCaseResult.Success -> setNewValue(categoryId, result.data to analytics)
                is UseCaseResult.Error -> setNewValue(errorLiveData, result.exception)
            }
        }
    }
}
