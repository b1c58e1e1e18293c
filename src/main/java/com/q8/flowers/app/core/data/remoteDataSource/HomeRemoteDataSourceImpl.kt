/*
 * Implements the home-screen remote data source by forwarding each request to one of two Retrofit
 * APIs. Most requests go to homeApi, while map areas, app settings, the florist URL and occasion
 * data go to gatewayApi. Many endpoints come in two forms that use the same API call: a callback
 * form that enqueues the Retrofit Call and returns at once, and a suspend form that awaits that
 * call inside a coroutine. Only the two occasion methods reshape data, mapping gateway responses
 * into domain models. The class holds no state beyond the two API references.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.home.LoyaltyEnableResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.home.SmellFlowerStatusResponse
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.data.response.home.UrlResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.toDomain
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.HomeApi
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.await

class HomeRemoteDataSourceImpl(
    private val homeApi: HomeApi,
    private val gatewayApi: GatewayApi
): HomeRemoteDataSource {
    /**
     * enqueue returns immediately. Retrofit calls onResponse for any HTTP reply, including error
     * status codes, and calls onFailure only for network or conversion failures, so the callback
     * must check the status itself.
     */
    override fun checkLoyaltyEnable(callback: Callback<LoyaltyEnableResponse>) {
        homeApi.checkLoyaltyEnable().enqueue(callback)
    }

    override fun checkPremiumEnable(callback: Callback<PremiumEnableResponse>) {
        homeApi.checkPremiumEnable().enqueue(callback)
    }

    /**
     * await() suspends until the reply arrives and throws HttpException for a non-2xx status or
     * when the body is null, so callers of the suspend forms handle errors with try/catch instead
     * of a callback.
     */
    override suspend fun checkPremiumEnable(): PremiumEnableResponse =
        homeApi.checkPremiumEnable().await()

    override fun orderSection(callback: Callback<HomeScreenViewConfigResponse>) {
        homeApi.orderSections().enqueue(callback)
    }

    override suspend fun orderSection(): HomeScreenViewConfigResponse =
        homeApi.orderSections().await()

    override fun getCountryList(callback: Callback<List<Country>>) {
        homeApi.getCountryList().enqueue(callback)
    }

    override fun getAreaList(callback: Callback<List<AreaObj>>) {
        homeApi.getAreaList().enqueue(callback)
    }

    override fun getMapMasterAreaList(callback: Callback<List<AreaObj>>) {
        gatewayApi.getMapMasterAreaList().enqueue(callback)
    }

    override fun getShopByList(callback: Callback<List<ShopByItemResponse>>) {
        homeApi.getShopByList().enqueue(callback)
    }

    override suspend fun getShopByList(): List<ShopByItemResponse> =
        homeApi.getShopByList().await()

    /**
     * The id goes unchanged to homeApi.getBannerList, and no check is made here, so any Int,
     * including zero or a negative value, reaches the API.
     */
    override fun getBannerList(id: Int, callback: Callback<List<BannerResponse>>) {
        homeApi.getBannerList(id).enqueue(callback)
    }

    override suspend fun getBannerList(id: Int): List<BannerResponse> =
        homeApi.getBannerList(id).await()

    override fun getOpsCenterList(callback: Callback<List<ListOfDataItemResponse>>) {
        homeApi.getOpsCenterList().enqueue(callback)
    }

    override fun getAllOpsCenterList(callback: Callback<List<Country>>) {
        homeApi.getAllOpsCenterList().enqueue(callback)
    }

    override suspend fun getAllOpsCenterList(): List<Country> =
        homeApi.getAllOpsCenterList().await()

    override fun getCustomerCAreItems(callback: Callback<List<CustomerCareResponse>>) {
        homeApi.getCustomerCAreItems().enqueue(callback)
    }

    override fun getOccasionList(callback: Callback<List<OccasionsListItemsItemResponse>>) {
        homeApi.getOccasionsList().enqueue(callback)
    }

    override suspend fun getOccasionList(): List<OccasionsListItemsItemResponse> =
        homeApi.getOccasionsList().await()

    override fun getGameBannerData(callback: Callback<GameBannerResponse>) {
        homeApi.getGameBannerData().enqueue(callback)
    }

    override suspend fun getGameBannerData(): GameBannerResponse =
        homeApi.getGameBannerData().await()

    override fun getSmellFlowerStatus(callback: Callback<SmellFlowerStatusResponse>) {
        homeApi.getSmellFlowerStatus().enqueue(callback)
    }

    override fun getSmellFlowerClaimAvailability(callback: Callback<SmellFlowerStatusResponse>) {
        homeApi.getSmellFlowerClaimAvailability().enqueue(callback)
    }

    /**
     * The reply stays a raw ResponseBody, so the callback receives unparsed content and must read
     * and close the body itself.
     */
    override fun redeemSmellMePoints(callback: Callback<ResponseBody>) {
        homeApi.redeemSmellMePoints().enqueue(callback)
    }

    override fun getStaticLink(callback: Callback<StaticUrlResponse>) {
        homeApi.getStaticLink().enqueue(callback)
    }

    override suspend fun getStaticLink(): StaticUrlResponse = homeApi.getStaticLink().await()

    /**
     * Awaits the same homeApi.getCustomerCAreItems call that the callback form enqueues.
     */
    override suspend fun getCustomerCareItems(): List<CustomerCareResponse> =
        homeApi.getCustomerCAreItems().await()

    override fun getAppsSettings(callback: Callback<AppSettingsResponse>) {
        gatewayApi.getAppsSettings().enqueue(callback)
    }

    override suspend fun getAppsSettings(): AppSettingsResponse =
        gatewayApi.getAppsSettings().await()

    /**
     * Calls gatewayApi.getUrl directly instead of awaiting a Call, and returns its UrlResponse
     * unchanged.
     */
    override suspend fun getFloristUrl(): UrlResponse = gatewayApi.getUrl()

    override suspend fun getGoldOccasion(): GoldOccasion {
        return gatewayApi.getGoldOccasion().toDomain()
    }

    override suspend fun getFeaturedOccasions(): List<FeaturedOccasion> {
        // A null list from the gateway becomes an empty list, so callers never receive null. For
        // example, a null reply yields emptyList(), while three items yield three FeaturedOccasion
        // objects in the same order.
        return gatewayApi.getFeaturedOccasions()?.map {
            it.toDomain()
        } ?: emptyList()
    }
}
