/*
 * Contract for the data behind a home screen: the ops-center country list, Algolia categories,
 * game and celebrity banners, shop-by and occasion lists, upcoming calendar entries, static links,
 * order status, view configuration and featured and gold occasions. Every method suspends, and the
 * list-returning ones take no paging parameters, so each hands back its whole list in one call.
 */
package com.q8.flowers.app.domain.repositeries

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.core.data.response.home.HomeScreenViewConfigResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion

interface IHomeRepository {
    suspend fun getAllOpsCenterList(): List<Country>

    suspend fun getAlgoliaCategories(): AlgoliaCategoriesResponse

    suspend fun getGameBannerData(): GameBannerResponse

    suspend fun getCelebrityBannerList(): List<CelebrityBannerResponse>

    /**
     * Only banner call taking an argument; the id is passed through to pick which banner list
     * comes back.
     */
    suspend fun getBannersList(id: Int): List<BannerResponse>

    suspend fun getShopByList(): List<ShopByItemResponse>

    suspend fun getOccasionList(): List<OccasionsListItemsItemResponse>

    suspend fun getUpComingCalendar(): List<CalendarResponse>

    suspend fun getStaticLink(): StaticUrlResponse

    suspend fun getOrderStatusDataItem(): OrderStatusResponseModel

    /**
     * Returns the home screen view configuration as one response object.
     */
    suspend fun getHomeScreenViewConfig(): HomeScreenViewConfigResponse

    /**
     * Featured occasions come back as domain-model objects rather than raw response types, as the
     * gold occasion does.
     */
    suspend fun getFeaturedOccasions(): List<FeaturedOccasion>

    suspend fun getGoldOccasion(): GoldOccasion
}
