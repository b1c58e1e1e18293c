package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.core.data.response.home.toItemsList
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.operationCenter.DetectedOperationCenter
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel (
    private val homeUseCase: IHomeUseCase,
    private val preferencesProvider: PreferencesProvider,
    private val locationPickerUseCase: LocationPickerUseCase,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase,
) : BaseViewModel() {
    companion object

    private val algoliaCategories: StateFlow<AlgoliaCategoriesResponse> =
        MutableStateFlow<AlgoliaCategoriesResponse>(Preferences.getHomeScreenCategory())

    /**
     * Buffered, so send can return before anything collects the signal.
     */
    private val restartAppIntent = Channel<Unit>(Channel.BUFFERED)

    private val featuredOccasions: SharedFlow<List<FeaturedOccasion>> = MutableSharedFlow<List<FeaturedOccasion>>()

    /**
     * Starts as true, so the confirmation is shown before any location result arrives.
     */
    val deliveryLocationConfirmationShow: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Read once when the view model is built, so later changes to the flag or the stored status
     * take effect only in a new instance. The flag defaults to false, and both checks must pass.
     */
    val isAlgoliaWorking = FeatureFlagEnabler.isFeatureEnabled( // Algolia Service Check Flag
        FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW, false
    ) && Preferences.isAlgoliaWorking()

    fun onLastLocationAcquired(lat: Double, lon: Double) {
        launch {
            val operationCenter = locationPickerUseCase.getOperationCenterForCords(lat, lon)
            if (operationCenter is UseCaseResult.Success){
                checkIfSelectedCenterMatches(operationCenter.data)
            }
            // Lookup failures are only printed, and the confirmation state stays as it was.
            if(operationCenter is UseCaseResult.Error) operationCenter.exception.printStackTrace()
        }
    }

    fun onLocationDenied() {
        launch{
            val operationCenter = locationPickerUseCase.getOperationCenterForNetwork()
            if (operationCenter is UseCaseResult.Success){
                checkIfSelectedCenterMatches(operationCenter.data)
            }
            if(operationCenter is UseCaseResult.Error) operationCenter.exception.printStackTrace()
        }
    }

    private fun checkIfSelectedCenterMatches(detectedOpsCenter: DetectedOperationCenter) {
        // If the detected center has no city or city id, the current visibility is left unchanged.
        detectedOpsCenter.city?.id?.let { id ->
            val preferredCenter = preferencesProvider.getOperationId()
            val matches = id == preferredCenter
            // A match returns without hiding the confirmation. Only hideDeliveryLocationConfirm
            // sets it to false.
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

    suspend fun fetchFeaturedOccasions(){
        // With the flag off, nothing is fetched and the Algolia status is never checked.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_FEATURED_OCCASIONS_HOME).not()){
            return
        }
        // On an error the occasions flow gets no new value, and the Algolia status is checked
        // instead.
        when(val result = homeUseCase.getFeaturedOccasions()){
            is UseCaseResult.Success -> featuredOccasions .setNewValue(result.data)
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
                checkAlgoliaStatus()
            }
        }
    }
    private suspend fun checkAlgoliaStatus() {
        // The restart signal is sent only when the status use case returns false.
        if (saveAlgoliaStatusUseCase.invoke()) return // Don't Restart App whenever Algolia is working
        restartAppIntent.send(Unit)
    }

    fun fetchHomeContent() {
        // These steps run one after another in a single coroutine, and rows load in the order the
        // config lists them.
        launch(loadingState = loadingLiveData) {
            fetchCountryList()
            fetchStaticLinks()
            fetchCategoryByKey()
            // A null config or null list means no rows are fetched.
            val item = fetchHomeRowConfigData()?.toItemsList()
            item?.forEach { itemType ->
                fetchDataForItemType(itemType)
            }
        }
    }

    private suspend fun fetchDataForItemType(itemType: ItemType) {
        when {
            itemType == ItemType.ShopByOccasion -> fetchOccasions()
            itemType == ItemType.ShopByCategory -> fetchCategoriesApi()
            // When isAlgoliaWorking is false, only ShopByOccasion and ShopByCategory rows load.
            // Every other type, and any type not listed, falls through and does nothing.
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
     * Algolia categories are used only when the search flag and the stored Algolia status both
     * hold.
     */
    private suspend fun fetchCategoriesApi() = when{
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_SEARCH) &&
                Preferences.isAlgoliaWorking() -> getAlgoliaCategories()
        else -> fetchShopByData()
    }


}
