/*
 * Declares the Retrofit endpoints behind the home screen and its lookups: operation centers,
 * countries, areas, occasions, banners, static links, section order, feature flags and the
 * fawazeer and smellme endpoints. Every method returns a Retrofit Call, so nothing is sent until
 * the caller runs execute or enqueue, and each Call instance can run only once (use clone to
 * repeat it). Some methods carry RemoteLogErrors with a screen key and a message, and the rest
 * carry no annotation beyond the HTTP verb.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.response.country.Country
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
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeApi {

    /**
     * The allops=false filter is fixed inside the relative URL, so callers cannot change it.
     * getOpsCenterList sends the same flag on a different path and decodes a different item type.
     */
    @RemoteLogErrors("HOMESCREEN", "API error occurred while fetching operation countries list.")
    @GET("api/opscenter/All?allops=false")
    fun getAllOpsCenterList(): Call<List<Country>>

    @GET("api/Occasions")
    fun getOccasionsList(): Call<List<OccasionsListItemsItemResponse>>

    /**
     * The key and message are passed by name here, while the other annotations in this interface
     * pass them by position.
     */
    @RemoteLogErrors(key = "PREMIUM_SETTINGS_SCREEN", message = "API error occurred while fetching customer care items.")
    @GET("api/OpsCenter/CustomerCare")
    fun getCustomerCAreItems(): Call<List<CustomerCareResponse>>

    /**
     * Decodes a single configuration object rather than a list, unlike most lookups in this
     * interface.
     */
    @GET("api/Static/SectionsOrder")
    fun orderSections(): Call<HomeScreenViewConfigResponse>

    @RemoteLogErrors("HOMESCREEN", "API error ocurred while fetching static links")
    @GET("api/static/links")
    fun getStaticLink(): Call<StaticUrlResponse>

    @GET("api/fawazeer")
    fun getGameBannerData(): Call<GameBannerResponse>

    @GET("api/Static/Loyalty")
    fun checkLoyaltyEnable(): Call<LoyaltyEnableResponse>

    @GET("api/Static/EnabaledFeatures")
    fun checkPremiumEnable(): Call<PremiumEnableResponse>

    /**
     * Shares its path with redeemSmellMePoints, and only the verb differs. getSmellFlowerStatus
     * decodes the same response type from a different path.
     */
    @GET("api/fawazeer/smellme")
    fun getSmellFlowerClaimAvailability(): Call<SmellFlowerStatusResponse>

    @GET("api/Static/SmellFlowers")
    fun getSmellFlowerStatus(): Call<SmellFlowerStatusResponse>

    @POST("api/fawazeer/smellme")
    fun redeemSmellMePoints(): Call<ResponseBody>

    @GET("api/opscenter?allops=false")
    fun getOpsCenterList(): Call<List<ListOfDataItemResponse>>

    /**
     * The id is substituted into the path, so id 3 requests api/Banners/3.
     */
    @RemoteLogErrors("HOMESCREEN", "API error ocurred while fetching all flowers banner")
    @GET("api/Banners/{id}")
    fun getBannerList(@Path("id") id: Int): Call<List<BannerResponse>>

    @RemoteLogErrors("AREA_SCREEN", "API error occurred while fetching area list.")
    @GET("api/country/areas")
    fun getAreaList(): Call<List<AreaObj>>

    @RemoteLogErrors("PREMIUM_ADD_ADDRESS_SCREEN", "API error occurred while fetching countries list.")
    @GET("api/Country")
    fun getCountryList(): Call<List<Country>>

    @GET("api/Home/ShopBy")
    fun getShopByList(): Call<List<ShopByItemResponse>>

}
