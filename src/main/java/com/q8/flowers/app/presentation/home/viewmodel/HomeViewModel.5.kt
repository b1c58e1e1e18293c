package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.toCheckoutResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class HomeViewModel(
    private val homeUseCase: IHomeUseCase,
    private val preferencesProvider: PreferencesProvider
) : BaseViewModel() {

    /**
     * Replay 1 lets a late collector get the last value. When the one extra slot is full,
     * DROP_LATEST discards the newest emission, so a slow collector can miss a later value.
     */
    private val homeScreenViewConfig: SharedFlow<HomeScreenViewConfigResponse?> = MutableSharedFlow(1, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    private val diyBoxData: SharedFlow<ProductListResponseModel?> = MutableSharedFlow(1, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    private val upcomingCalendarEvents: SharedFlow<List<CalendarResponse>?> = MutableSharedFlow(1, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    private val gameBannerData: SharedFlow<GameBannerResponse?> = MutableSharedFlow(1, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)
    private val premiumVisibilityData: SharedFlow<PremiumEnableResponse?> = MutableSharedFlow(1, extraBufferCapacity = 1, BufferOverflow.DROP_LATEST)

    /** Fetches game banner data. */
    suspend fun fetchGameBannerData(){
        when (val result = homeUseCase.getGameBannerData()) {
            is UseCaseResult.Success -> {
                setNewValue(gameBannerData,result.data)
            }
            is UseCaseResult.Error -> {
                // A failure is only logged. The flow keeps its previous replayed value, and the
                // caller sees no error.
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches DIY box product data. */
    suspend fun fetchDIYBoxData(){
        // 3155 identifies the DIY box product listing
        when (val result = homeUseCase.getProducts(categoryId = 3155, filterObj = FilterObj(), limit = -1)) {
            is UseCaseResult.Success -> {
                setNewValue(diyBoxData,result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches upcoming occasions. */
    suspend fun fetchUpcomingOccasions(){
        when (val result = homeUseCase.getUpComingCalendar()) {
            is UseCaseResult.Success -> {
                setNewValue(upcomingCalendarEvents,result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }
    /** Checks if premium is enabled. */
    suspend fun fetchPremiumVisibilityData(){
        when (val result = homeUseCase.checkPremiumEnable()) {
            is UseCaseResult.Success -> {
                setNewValue(premiumVisibilityData,result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
    }

    /** Fetches home screen row configuration and returns the success payload if any. */
    suspend fun fetchHomeRowConfigData():HomeScreenViewConfigResponse?{

        val result = homeUseCase.getOrderSection()
        when (result) {
            is UseCaseResult.Success -> {
                setNewValue(homeScreenViewConfig,result.data)
            }
            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }
        }
        // Returns null on error, after the flow has been left unchanged.
        return result.getOrNull()
    }

    /** Fetches current order checkout data and updates cart count. */
    fun fetchOrderObject() {
        launch {
            // The flag picks the endpoint. Both branches must write currentOrder, the cart count
            // and orderCheckout, because other code reads these three together.
            val isNewOrderEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_ORDER_API)

            if(!isNewOrderEnabled) {
                when (val result = homeUseCase.getOrderCheckout()) {
                    is UseCaseResult.Success -> {
                        preferencesProvider.setCartCount(cartQuantity = result.data.cartQuantity)
                        DataHelper.currentOrder = result.data
                        setNewValue(orderCheckout,result.data)
                    }
                    is UseCaseResult.Error -> {
                        result.exception.printStackTrace()
                        // A failed fetch resets the shared order, cart count and flow to an empty
                        // order, so a stale cart is never shown.
                        DataHelper.currentOrder = OrderResponse()
                        preferencesProvider.setCartCount(0)
                        setNewValue(orderCheckout,OrderResponse())
                    }
                }
            }
            else{
                var currentOrderId : Int? = null
                // Only a positive id counts as an existing order. Otherwise null is passed, so the
                // use case is called without an order id.
                if(DataHelper.currentOrder.id >0){
                    currentOrderId = DataHelper.currentOrder.id
                }

                when (val result = homeUseCase.getCurrentOrder(currentOrderId)) {
                    is UseCaseResult.Success -> {
                        // toCheckoutResponse is given the previous currentOrder, so it must be
                        // read before the assignment replaces it. The flow then emits the merged
                        // object, not the raw response.
                        DataHelper.currentOrder = result.data.toCheckoutResponse(DataHelper.currentOrder)
                        // A missing cartCount is stored as 0.
                        preferencesProvider.setCartCount(result.data.cartCount ?: 0)
                        setNewValue(orderCheckout,DataHelper.currentOrder)
                    }
                    is UseCaseResult.Error -> {
                        result.exception.printStackTrace()
                        // Same reset as the old-API path, so both branches leave the same state
                        // after a failure.
                        DataHelper.currentOrder = OrderResponse()
                        preferencesProvider.setCartCount(0)
                        setNewValue(orderCheckout,OrderResponse())
                    }
                }
            }
        }
    }

    /** Fetches order rating status for the most recent delivered order. */
    fun getLastDeliveredOrderRating() {
        launch {
            when (val result = homeUseCase.getLastDeliveredOrderRating()) {
                is UseCaseResult.Success -> {
                    val orderRatingResponse = result.data
                    setNewValue(orderRatingStatus, orderRatingResponse)
                }

                is UseCaseResult.Error -> {

                    // An empty response is emitted on error so that observers still receive a
                    // value and can settle their state.
                    val errorRatingResponse = LastDeliveredOrderRatingResponse()
                    setNewValue(orderRatingStatus, errorRatingResponse)
                }
            }
        }
    }

}
