/*
 * Gathers the data the home screen shows from the injected home, product, category, order and
 * app-settings repositories, plus an Algolia use case. Almost every method is a suspend call that
 * wraps the repository result in UseCaseResult.Success and turns any thrown Exception into
 * UseCaseResult.Error, so callers branch on a value rather than catching. Some methods move the
 * call onto Dispatchers.IO with withContext, and the rest run on the caller's dispatcher.
 * getOrderStatusData is the one callback-style method: it launches in a caller-supplied scope and
 * reports through UseCaseResponse. The composite methods merge sources: getOrderSection ranks
 * remote config above the backend, and the occasion methods attach Algolia product lists sized by
 * the companion constants.
 */
package com.q8.flowers.app.domain.usecases.home

import com.dralenia.marketinganalytics.segment.utils.getGson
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
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.domain.repositeries.IAppSettingsRepository
import com.q8.flowers.app.domain.repositeries.ICategoriesRepository
import com.q8.flowers.app.domain.repositeries.IHomeRepository
import com.q8.flowers.app.domain.repositeries.IProductRepository
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.getOrNull
import com.q8.flowers.app.util.getOrThrow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All collaborators are read-only constructor properties, so an instance holds no mutable state of
 * its own and can be shared across callers. Order calls go to orderRepository, which is typed as
 * OrderRemoteDataSource rather than a repository interface.
 */
class HomeUseCaseImpl(
    private val homeRepository: IHomeRepository,
    private val productRepository: IProductRepository,
    private val categoriesRepository: ICategoriesRepository,
    private val orderRepository: OrderRemoteDataSource,
    private val appSettingsRepository: IAppSettingsRepository,
    private val algoliaUseCase: IAlgoliaUseCase
) : IHomeUseCase {

    /**
     * Returns as soon as the coroutine is launched, so the result arrives later through onResult
     * on whatever dispatcher the given scope uses. If onResult is null, the result and any error
     * are discarded. Cancelling the scope before the fetch finishes means no callback is made.
     */
    override fun getOrderStatusData(
        scope: CoroutineScope, onResult: UseCaseResponse<OrderStatusResponseModel>?
    ) {
        scope.launch {
            try {
                val result = orderRepository.getOrderStatusDataItem()
                onResult?.onSuccess(result)
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures other than cancellation are passed through traceErrorException before
                // reaching the callback, unlike the suspend methods below, which wrap the raw
                // exception.
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    override suspend fun fetchOrderDetails(orderId: Int): UseCaseResult<OrderResponse> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    orderRepository.getOrderById(orderId)
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    /**
     * Calls the no-argument overload of productRepository.getProducts, which is distinct from the
     * paged, filtered overload used by getProducts further down.
     */
    override suspend fun getHomeSubscriptions(): UseCaseResult<ProductListResponseModel> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    productRepository.getProducts()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getOcassionList(): UseCaseResult<List<OccasionsListItemsItemResponse>> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    homeRepository.getOccasionList()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getBannerList(id: Int): UseCaseResult<List<BannerResponse>> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    homeRepository.getBannersList(id)
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    /**
     * The success type is nullable, so Success(null) is a possible outcome and differs from Error.
     * Callers must check both.
     */
    override suspend fun getTopSellingProducts(): UseCaseResult<ProductListResponseModel?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    productRepository.getTopSellingProducts()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getBestSellingProducts(): UseCaseResult<List<AlgoliaResponseModel>> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    // orEmpty replaces a null list with an empty one, so this Success always
                    // carries a list. For example, a repository result of null becomes
                    // Success(emptyList()).
                    productRepository.getBestSellingProducts().orEmpty()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getNewArrivalProducts(): UseCaseResult<List<AlgoliaResponseModel>> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    // Same null-to-empty rule as getBestSellingProducts, so an absent list and an
                    // empty list look identical to callers.
                    productRepository.getNewArrivalProducts().orEmpty()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getWhatsNewProducts(): UseCaseResult<ProductListResponseModel?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    productRepository.getWhatsNewProducts()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun fetchProductById(id: Int): UseCaseResult<ProductResponse> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    productRepository.fetchProductById(id)
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    /**
     * Despite the name, this returns the whole category object looked up by id, and it may be null
     * inside Success.
     */
    override suspend fun getCategoryId(id: Int): UseCaseResult<ProductResponse.Product.Category?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    categoriesRepository.getCategory(id)
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getHomeDesigners(): UseCaseResult<ProductResponse.Product.Category?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    categoriesRepository.getHomeDesigners()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    /**
     * type and subCategoryType are forwarded in this order to the repository without any checks on
     * their values.
     */
    override suspend fun getCelebrityDesigners(
        type: Int,
        subCategoryType: Int
    ): UseCaseResult<ProductResponse.Product.Category?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    categoriesRepository.getCelebrityDesigners(type, subCategoryType)
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getHomeBrands(): UseCaseResult<ProductResponse.Product.Category?> {
        return try {
            UseCaseResult.Success(
                data = withContext(Dispatchers.IO) {
                    categoriesRepository.getHomeBrands()
                }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    /**
     * From here on, methods call the repository without withContext, so the work runs on the
     * dispatcher of the calling coroutine.
     */
    override suspend fun getAllOpsCenterList(): UseCaseResult<List<Country>> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getAllOpsCenterList()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }
    }

    override suspend fun getOrderStatus(): UseCaseResult<HomeTrackResponse?> {

        return try {
            UseCaseResult.Success(
                data = orderRepository.getOrderStatusHome()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }

    }

    override suspend fun getStaticLink(): UseCaseResult<StaticUrlResponse?> {

        return try {
            UseCaseResult.Success(
                data = homeRepository.getStaticLink()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }

    }

    /**
     * Unlike the nullable category getters above, this success type is non-null. A lookup by key
     * either yields a category or ends in Error.
     */
    override suspend fun getCategoryByKey(key: String): UseCaseResult<ProductResponse.Product.Category> {
        return try {
            UseCaseResult.Success(
                data = categoriesRepository.getCategoryByKey(key)
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getShopByList(): UseCaseResult<List<ShopByItemResponse>> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getShopByList()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getCelebrityBannerList(): UseCaseResult<List<CelebrityBannerResponse>> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getCelebrityBannerList()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getGameBannerData(): UseCaseResult<GameBannerResponse> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getGameBannerData()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * All arguments are passed through unchanged.
     */
    override suspend fun getProducts(
        page: Int,
        categoryId: Int,
        searchKey: String,
        filterObj: FilterObj,
        celebrity: Int
    ): UseCaseResult<ProductListResponseModel> {
        // No dispatcher switch here, unlike getHomeSubscriptions, which reaches productRepository
        // on Dispatchers.IO.
        return try {
            UseCaseResult.Success(
                productRepository.getProducts(page, categoryId, searchKey, filterObj, celebrity)
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getUpComingCalendar(): UseCaseResult<List<CalendarResponse>?> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getUpComingCalendar()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun checkPremiumEnable(): UseCaseResult<PremiumEnableResponse?> {
        return try {
            UseCaseResult.Success(
                data = appSettingsRepository.checkPremiumEnable()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getOrderSection(): UseCaseResult<HomeScreenViewConfigResponse> {
        // A backend failure is swallowed here: getOrNull turns an Error into null. The method can
        // still succeed if remote config supplies a value.
        val configFromBackend = try {
            UseCaseResult.Success(
                data = homeRepository.getHomeScreenViewConfig()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(exception = e)
        }.getOrNull()


        // refreshFeatureFlags is true, so each call asks for a refreshed flag value before reading
        // the HOME_SCREEN_VIEW_CONFIG string.
        val remoteConfigJson = FeatureFlagEnabler.getRemoteValueForString(
            FeatureFlag.HOME_SCREEN_VIEW_CONFIG,
            refreshFeatureFlags = true
        )
        // A null, empty or whitespace-only remote string counts as no remote config and leaves the
        // backend value as the only candidate.
        val configFromRemoteConfig: HomeScreenViewConfigResponse? = if (!remoteConfigJson.isNullOrBlank()) {
            try {
                getGson().fromJson(
                    remoteConfigJson,
                    HomeScreenViewConfigResponse::class.java
                )
            } catch (e: Exception) {
                // Malformed remote JSON ends the method at once with Error, even when the backend
                // config above was fetched successfully.
                return UseCaseResult.Error(e)
            }
        } else null


        // The remote config takes precedence over the backend config
        return try {
            // The outcome is chosen in this order. Parsed remote config gives Success(remote).
            // Otherwise a backend value gives Success(backend). If both are null, the
            // IllegalArgumentException is thrown and caught just below, returning Error.
            UseCaseResult.Success(
                data = configFromRemoteConfig
                    ?: configFromBackend
                    ?: throw IllegalArgumentException("Can't retrieve viewConfig")
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getOrderCheckout(): UseCaseResult<OrderResponse> {
        return try {
            UseCaseResult.Success(
                data = orderRepository.getOrderCheckout()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * orderId is nullable and forwarded as is. What a null id selects is left to
     * orderRepository.getOrder.
     */
    override suspend fun getCurrentOrder(orderId: Int?): UseCaseResult<OrderResponse> {
        return try {
            UseCaseResult.Success(
                data = orderRepository.getOrder(orderId)
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getAppsSettings(): UseCaseResult<AppSettingsResponse?> {
        return try {
            UseCaseResult.Success(
                data = appSettingsRepository.getAppsSettings()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getAlgoliaCategories(): UseCaseResult<AlgoliaCategoriesResponse> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getAlgoliaCategories()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * This reads order status through homeRepository, whereas getOrderStatusData above reads it
     * through orderRepository.
     */
    override suspend fun getOrderStatusDataItem(): UseCaseResult<OrderStatusResponseModel> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getOrderStatusDataItem()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * Two sequential fetches happen here. If either the occasion lookup or the Algolia search
     * fails, the whole result is Error and no partial occasion is returned.
     */
    override suspend fun getGoldOccasion(): UseCaseResult<GoldOccasion> {
        return try {
            val goldOccasion = homeRepository.getGoldOccasion()
            // The hit count depends on the occasion's status. For example, a PreRelease occasion
            // requests 16 products, and any other status requests 8.
            val productsCount = if (goldOccasion.status == GoldOccasionStatus.PreRelease) {
                GOLD_OCCASION_PRE_RELEASE_PRODUCTS_COUNT
            } else {
                GOLD_OCCASION_RELEASE_PRODUCTS_COUNT
            }
            // getOrThrow converts an Algolia Error into a thrown exception, so it reaches the
            // catch below instead of being stored as an empty product list.
            val products = algoliaUseCase.getAlgoliaProducts(
                hits = productsCount,
                filter = goldOccasion.algoliaSearchQuery,
            ).getOrThrow()
            // copy keeps every other field of the fetched occasion and replaces only products. A
            // null product result becomes an empty list.
            UseCaseResult.Success(
                goldOccasion.copy(products = products.orEmpty())
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getLastDeliveredOrderRating(): UseCaseResult<LastDeliveredOrderRatingResponse> {
        return try {
            UseCaseResult.Success(
                data = orderRepository.getLastDeliveredOrderRating()
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * Only the first two occasions are kept, or fewer if the repository returns fewer. An empty
     * repository list gives Success(emptyList()) without any Algolia call.
     */
    override suspend fun getFeaturedOccasions(): UseCaseResult<List<FeaturedOccasion>> {
        return try {
            UseCaseResult.Success(
                data = homeRepository.getFeaturedOccasions()
                    .take(FEATURED_OCCASIONS_COUNT)
                    .map { featuredOccasion ->
                        featuredOccasion.copy(
                            products = algoliaUseCase
                                .getAlgoliaProducts(
                                    hits = FEATURED_OCCASIONS_PRODUCT_COUNT,
                                    filter =
                                    featuredOccasion.getAlgoliaQueryFromKey(),
                                )
                                .getOrThrow()
                        )
                    }
            )
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * These limits feed take() and the Algolia hits parameter. Changing one changes how many
     * occasions or products the home screen receives, not just display size.
     */
    companion object {
        const val FEATURED_OCCASIONS_COUNT = 2
        const val FEATURED_OCCASIONS_PRODUCT_COUNT = 16
        const val GOLD_OCCASION_PRE_RELEASE_PRODUCTS_COUNT = 16
        const val GOLD_OCCASION_RELEASE_PRODUCTS_COUNT = 8
    }
}
