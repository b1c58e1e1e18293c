/*
 * Declares remote reads for the home screen and app setup: countries, areas, banners, occasions,
 * operations centres, shop-by entries, section ordering, feature flags, app settings, static and
 * florist links, the game banner and customer-care items. It also covers the smell-flower status
 * checks and point redemption. Many reads appear in both the callback and coroutine groups.
 * Featured occasions, gold occasion and the florist link are coroutine-only. Country, area, single
 * ops-centre, loyalty, smell-flower and redemption calls are callback-only.
 */
package com.q8.flowers.app.core.domain.dataSource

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
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.models.api.AreaObj

import okhttp3.ResponseBody

interface HomeRemoteDataSource {
    // Callback-based methods
    fun getCountryList(callback: retrofit2.Callback<List<Country>>)
    fun getAreaList(callback: retrofit2.Callback<List<AreaObj>>)
    /**
     * Uses the same AreaObj element type as getAreaList.
     */
    fun getMapMasterAreaList(callback: retrofit2.Callback<List<AreaObj>>)
    fun getBannerList(id: Int, callback: retrofit2.Callback<List<BannerResponse>>)
    fun getOccasionList(callback: retrofit2.Callback<List<OccasionsListItemsItemResponse>>)
    fun getOpsCenterList(callback: retrofit2.Callback<List<ListOfDataItemResponse>>)
    fun getShopByList(callback: retrofit2.Callback<List<ShopByItemResponse>>)
    fun orderSection(callback: retrofit2.Callback<HomeScreenViewConfigResponse>)
    fun checkLoyaltyEnable(callback: retrofit2.Callback<LoyaltyEnableResponse>)
    fun checkPremiumEnable(callback: retrofit2.Callback<PremiumEnableResponse>)
    fun getAppsSettings(callback: retrofit2.Callback<AppSettingsResponse>)
    fun getSmellFlowerStatus(callback: retrofit2.Callback<SmellFlowerStatusResponse>)
    /**
     * Shares SmellFlowerStatusResponse with the status call, so one model serves both replies.
     */
    fun getSmellFlowerClaimAvailability(callback: retrofit2.Callback<SmellFlowerStatusResponse>)
    fun getStaticLink(callback: retrofit2.Callback<StaticUrlResponse>)
    /**
     * Raw ResponseBody means the reply is not parsed into a model.
     */
    fun redeemSmellMePoints(callback: retrofit2.Callback<ResponseBody>)
    /**
     * Returns Country items, not the ListOfDataItemResponse that getOpsCenterList returns.
     */
    fun getAllOpsCenterList(callback: retrofit2.Callback<List<Country>>)
    fun getGameBannerData(callback: retrofit2.Callback<GameBannerResponse>)
    /**
     * Spelled getCustomerCAreItems here; the suspend counterpart is getCustomerCareItems.
     */
    fun getCustomerCAreItems(callback: retrofit2.Callback<List<CustomerCareResponse>>)

    /**
     * Coroutine-based methods
     */
    suspend fun getOccasionList(): List<OccasionsListItemsItemResponse>
    suspend fun getFeaturedOccasions(): List<FeaturedOccasion>
    suspend fun getShopByList(): List<ShopByItemResponse>
    suspend fun getGoldOccasion(): GoldOccasion
    suspend fun getCustomerCareItems(): List<CustomerCareResponse>
    suspend fun getBannerList(id: Int): List<BannerResponse>
    /**
     * The result is nullable, so callers must handle a missing game banner.
     */
    suspend fun getGameBannerData(): GameBannerResponse?
    suspend fun getFloristUrl(): UrlResponse
    suspend fun getStaticLink(): StaticUrlResponse
    suspend fun getAppsSettings(): AppSettingsResponse
    suspend fun checkPremiumEnable(): PremiumEnableResponse

    suspend fun orderSection(): HomeScreenViewConfigResponse
    /**
     * Suspend form of the callback getAllOpsCenterList, with the same Country list type.
     */
    suspend fun getAllOpsCenterList():List<Country>
}
