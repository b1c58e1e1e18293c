/*
 * Each method delegates to one of four remote data sources, with no caching, mapping or error
 * handling. Only getGameBannerData changes a result, replacing a null body with an empty response.
 * A few names differ between layers: the view config is read through orderSection, and the banner
 * call maps to getBannerList.
 */
package com.q8.flowers.app.presentation.home.repository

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
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.domain.repositeries.IHomeRepository

/**
 * Pass-through to the data sources the home screen reads; their exceptions reach the caller.
 */
class HomeRepositoryImpl(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val calendarRemoteDataSource: CalendarRemoteDataSource,
    private val orderRemoteDataSource: OrderRemoteDataSource
) : IHomeRepository {

    /**
     * The operations-center countries come from the home source.
     */
    override suspend fun getAllOpsCenterList(): List<Country> = homeRemoteDataSource.getAllOpsCenterList()

    /**
     * Algolia categories and celebrity banners are read from the product source, not the home
     * source.
     */
    override suspend fun getAlgoliaCategories(): AlgoliaCategoriesResponse = productRemoteDataSource.getAlgoliaCategories()

    // An empty body gives an empty banner rather than an error.
    override suspend fun getGameBannerData(): GameBannerResponse =
        homeRemoteDataSource.getGameBannerData() ?: GameBannerResponse()

    override suspend fun getCelebrityBannerList(): List<CelebrityBannerResponse> = productRemoteDataSource.getCelebrityBannerList()

    /**
     * The id is forwarded unchanged; this layer does no checking.
     */
    override suspend fun getBannersList(id: Int): List<BannerResponse> = homeRemoteDataSource.getBannerList(id)

    override suspend fun getShopByList(): List<ShopByItemResponse> = homeRemoteDataSource.getShopByList()

    override suspend fun getOccasionList(): List<OccasionsListItemsItemResponse> = homeRemoteDataSource.getOccasionList()

    /**
     * Upcoming calendar entries come from the calendar source.
     */
    override suspend fun getUpComingCalendar(): List<CalendarResponse> = calendarRemoteDataSource.getUpComingCalendar()

    override suspend fun getStaticLink(): StaticUrlResponse = homeRemoteDataSource.getStaticLink()

    /**
     * The order-status item is the only call that reads the order source.
     */
    override suspend fun getOrderStatusDataItem(): OrderStatusResponseModel = orderRemoteDataSource.getOrderStatusDataItem()

    /**
     * The screen's section layout is read through the home source's orderSection call.
     */
    override suspend fun getHomeScreenViewConfig(): HomeScreenViewConfigResponse = homeRemoteDataSource.orderSection()

    /**
     * Featured and gold occasions are mapped to domain models by the home source itself, not here.
     */
    override suspend fun getFeaturedOccasions(): List<FeaturedOccasion> = homeRemoteDataSource.getFeaturedOccasions()

    override suspend fun getGoldOccasion(): GoldOccasion = homeRemoteDataSource.getGoldOccasion()
}
