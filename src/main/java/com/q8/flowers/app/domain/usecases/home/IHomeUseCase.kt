/*
 * Declares the home-screen operations a use case must supply, covering orders, products,
 * categories, banners, occasions, settings and Algolia response lists. Every member except
 * getOrderStatusData is a suspend function that returns a UseCaseResult, so callers invoke it from
 * a coroutine and unwrap success or failure. Several of these results wrap a nullable type, so a
 * success can still carry no data. getOrderStatusData is the callback-style counterpart of
 * getOrderStatusDataItem.
 */
package com.q8.flowers.app.domain.usecases.home

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.data.response.order.HomeTrackResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel
import com.q8.flowers.app.util.UseCaseResult

import kotlinx.coroutines.CoroutineScope

interface IHomeUseCase {
    suspend fun fetchOrderDetails(orderId: Int): UseCaseResult<OrderResponse>
    suspend fun fetchProductById(id: Int): UseCaseResult<ProductResponse>
    /**
     * These two lookups return the same nullable category type, one looked up by string key and
     * one by numeric id, and a successful result may still hold null, which callers must handle.
     */
    suspend fun getCategoryByKey(key: String): UseCaseResult<ProductResponse.Product.Category?>
    suspend fun getCategoryId(id: Int): UseCaseResult<ProductResponse.Product.Category?>
    suspend fun getHomeDesigners(): UseCaseResult<ProductResponse.Product.Category?>
    suspend fun getHomeBrands(): UseCaseResult<ProductResponse.Product.Category?>
    suspend fun getAlgoliaCategories(): UseCaseResult<AlgoliaCategoriesResponse>

    /**
     * The defaults for page (0) and searchKey are declared on the interface. Kotlin forbids
     * overrides from redeclaring them, so every implementation gets these values when callers omit
     * the arguments.
     */
    suspend fun getProducts(
        page: Int = 0,
        categoryId: Int,
        searchKey: String = "",
        filterObj: FilterObj,
        celebrity: Int
    ): UseCaseResult<ProductListResponseModel>

    suspend fun getCelebrityDesigners(
        type: Int,
        subCategoryType: Int
    ): UseCaseResult<ProductResponse.Product.Category?>

    suspend fun getOrderCheckout(): UseCaseResult<OrderResponse>
    suspend fun getAllOpsCenterList(): UseCaseResult<List<Country>>
    suspend fun getBannerList(id: Int): UseCaseResult<List<BannerResponse>>
    suspend fun getCelebrityBannerList(): UseCaseResult<List<CelebrityBannerResponse>>
    suspend fun getOrderStatus(): UseCaseResult<HomeTrackResponse?>
    suspend fun getLastDeliveredOrderRating(): UseCaseResult<LastDeliveredOrderRatingResponse>

    suspend fun getUpComingCalendar(): UseCaseResult<List<CalendarResponse>?>
    suspend fun getOcassionList(): UseCaseResult<List<OccasionsListItemsItemResponse>>
    suspend fun checkPremiumEnable(): UseCaseResult<PremiumEnableResponse?>
    suspend fun getStaticLink(): UseCaseResult<StaticUrlResponse?>

    suspend fun getAppsSettings(): UseCaseResult<AppSettingsResponse?>

    /**
     * This is the suspending form of the order-status fetch and returns its result directly,
     * whereas getOrderStatusData below delivers the same model type through a callback.
     */
    suspend fun getOrderStatusDataItem(): UseCaseResult<OrderStatusResponseModel?>

    /**
     * This is not a suspend function: it takes a CoroutineScope from the caller and reports
     * through onResult instead of returning a value, and since onResult is nullable,
     * implementations must cope with a null callback.
     */
    fun getOrderStatusData(
        scope: CoroutineScope,
        onResult: UseCaseResponse<OrderStatusResponseModel>?
    )

    suspend fun getNewArrivalProducts(): UseCaseResult<List<AlgoliaResponseModel>>
    suspend fun getBestSellingProducts(): UseCaseResult<List<AlgoliaResponseModel>>
    /**
     * orderId defaults to null on the interface, so calling getCurrentOrder() with no argument is
     * valid and implementations must handle the missing id.
     */
    suspend fun getCurrentOrder(orderId: Int? = null): UseCaseResult<OrderResponse>

    suspend fun getGameBannerData() : UseCaseResult<GameBannerResponse?>

    suspend fun getOrderSection() : UseCaseResult<HomeScreenViewConfigResponse?>

    suspend fun getShopByList() : UseCaseResult<List<ShopByItemResponse>?>

    /**
     * Three fetches share ProductListResponseModel, but only getHomeSubscriptions wraps it
     * non-nullably, so top-selling and what's-new results can succeed with null.
     */
    suspend fun getTopSellingProducts() : UseCaseResult<ProductListResponseModel?>

    suspend fun getHomeSubscriptions() : UseCaseResult<ProductListResponseModel>

    suspend fun getWhatsNewProducts() : UseCaseResult<ProductListResponseModel?>
    /**
     * GoldOccasion is wrapped non-nullably, while getFeaturedOccasions below may succeed with a
     * null list, which is distinct from an empty one.
     */
    suspend fun getGoldOccasion(): UseCaseResult<GoldOccasion>

    suspend fun getFeaturedOccasions(): UseCaseResult<List<FeaturedOccasion>?>

}
