package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.model.PickupProduct
import com.q8.flowers.app.presentation.home.model.ProductAnalytics
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.toColorOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel constructor(
    private val homeUseCase: IHomeUseCase,
    private val preferencesProvider: PreferencesProvider,
    private val userInfoUseCase: UserInfoUseCase
) : BaseViewModel() {

    /**
     * Created with no replay, so a collector sees only values emitted after it subscribes.
     */
    private val subscriptionProducts: SharedFlow<ProductListResponseModel> = MutableSharedFlow()
    private val loyaltyBanner: SharedFlow<Unit> = MutableSharedFlow()
    private val covidView: SharedFlow<Unit> = MutableSharedFlow()
    private val draleniaCommunityData: SharedFlow<Unit> = MutableSharedFlow()
    private val goldOccasionBanner: SharedFlow<GoldOccasion> = MutableSharedFlow()
    /**
     * Stays null until a Release occasion arrives; null is kept when the color can't be parsed.
     */
    private val headerColor: StateFlow<Int?> = MutableStateFlow(null)
    private val searchBorderColor: StateFlow<Int?> = MutableStateFlow(null)

    fun getProductByID(proID: Int, analytics: ProductAnalytics, isAvailablePickUpPackage: Boolean) {
        launch {
            val result = homeUseCase.fetchProductById(proID = proID)
            if (result is UseCaseResult.Success) {
                setNewValue(
                    productByIdForPickUp,
                    PickupProduct(
                        product = result.data,
                        isAvailablePickUp = isAvailablePickUpPackage,
                        analytics
                    )
                )
            }
            // Success and Error are checked separately; any other result emits nothing.
            if (result is UseCaseResult.Error)
                setNewValue(errorLiveData, result.exception)
        }
    }

    fun fetchOrderById(orderId: Int) {
        launch {
            val result = homeUseCase.fetchOrderDetails(orderId = orderId)
            if (result is UseCaseResult.Success) {
                // The order is cached before hasOrder turns true, so anything reacting to that
                // flag can already read it.
                DataHelper.setLastOrder(data = result.data)
                setNewValue(hasOrder, true)
            }
            if (result is UseCaseResult.Error) {
                setNewValue(hasOrder, false)
            }
        }
    }

    fun fetchAppSettings() {
        launch {
            when (val result = homeUseCase.getAppsSettings()) {
                is UseCaseResult.Success -> {
                    setNewValue(appSettings, result.data)
                }
                is UseCaseResult.Error -> {
                    // A failure is only logged, and appSettings keeps its last value.
                    result.exception.printStackTrace()
                }
            }
        }
    }

    suspend fun fetchGoldenOccasion() {
        // Runs in the caller's coroutine. With the flag off it returns without emitting anything.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_GOLD_OCCASION_HOME)) return
        when (val result = homeUseCase.getGoldOccasion()) {
            is UseCaseResult.Success -> {
                // Header colors change only for a Release occasion, but the banner below is
                // emitted for every successful status.
                if (result.data.status == GoldOccasionStatus.Release) {
                    setNewValue(headerColor, result.data.headerBackgroundColor.toColorOrNull())
                    setNewValue(searchBorderColor, result.data.headerSearchBorderColor.toColorOrNull())
                }
                setNewValue(goldOccasionBanner, result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
                // Only the failure path goes on to checkAlgoliaStatus(); a successful occasion
                // returns without calling it.
                checkAlgoliaStatus()
            }
        }
    }

    private val orderStatus: SharedFlow<OrderStatusResponseModel> = MutableSharedFlow()

    internal fun getOrderStatusDataItem() {
        launch {
            val result = homeUseCase.getOrderStatusDataItem()
            if (result is UseCaseResult.Success) {
                setNewValue(orderStatus, result.data)
            }
            if (result is UseCaseResult.Error) {
                // An error still emits a value, built from an empty string and -1 fields, so
                // collectors receive an emission on both outcomes.
                setNewValue(orderStatus, OrderStatusResponseModel("",-1,-1))
            }
        }
    }

    private val algoliaCategories: StateFlow<AlgoliaCategoriesResponse?> = MutableStateFlow<AlgoliaCategoriesResponse?>(null)

    internal suspend fun getAlgoliaCategories() {
        when (val result = homeUseCase.getAlgoliaCategories()) {
            is UseCaseResult.Success -> {
                // A response with no valid section takes the same fallback as an error, and
                // algoliaCategories keeps its previous value.
                if (result.data.atLeastOneValidSectionExist())
                    setNewValue(algoliaCategories, result.data)
                else
                    fetchShopByData()
            }
            is UseCaseResult.Error -> {
                fetchShopByData()
            }
        }
    }

    fun addSingleSubscriptionItem() {
        setNewValue(subscriptionProducts, ProductListResponseModel())
    }

    fun createLoyaltyBanner() {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true))
            setNewValue(loyaltyBanner, Unit)
    }

    fun createCovidView() {
        setNewValue(covidView, Unit)
    }

    fun createDraleniaCommunityItem() {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_FLORIST_IN_HOME))
            setNewValue(draleniaCommunityData, Unit)
    }

    fun onOpsCenterChanged(locationPickerResult: LocationPickerResult) {
        // Switching ops center resets the cart count to zero before the new location is stored.
        preferencesProvider.setCartCount(0)
        userInfoUseCase.setUserLocationPreference(
            language = locationPickerResult.country,
            location = locationPickerResult.city
        )
    }

}
