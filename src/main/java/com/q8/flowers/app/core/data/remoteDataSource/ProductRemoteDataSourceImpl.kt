package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.google.GoogleRetailRequestModel
import com.q8.flowers.app.core.data.response.algolia.toDomain
import com.q8.flowers.app.core.data.response.google.GoogleRetailResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.PremiumProductResponse
import com.q8.flowers.app.core.data.response.product.ProductAttributeResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionProductListResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.data.response.product.toDomain
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.core.domain.model.merchandising.toDomain
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.core.domain.model.pricerange.toDomain
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem
import com.q8.flowers.app.core.domain.model.product.megaMenu.toDomain
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.SortBy
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.ProductApi
import com.q8.flowers.app.network.ProductApiV2
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CustomCardItem
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback
import retrofit2.await

/**
 * Thin wrapper over the product services. Callback forms enqueue the call; suspend forms await it
 * and throw on failure. Product details, basket and care come from the catalogue service and are
 * mapped to ProductResponse.Product here.
 */
class ProductRemoteDataSourceImpl(
    private val productApi: ProductApi,
    private val productApiV2: ProductApiV2,
    private val gatewayApi: GatewayApi
) : ProductRemoteDataSource {

    /**
     * The page, category and search key come from the list state in productResult, and the
     * occasions, sort, attributes and price range come from filterObj. A null priceRange is sent
     * as an empty string, and celebrity is passed as given.
     */
    override fun getProducts(productResult: ProductListResponseModel, filterObj: FilterObj, celebrity: Int, callback: Callback<ProductListResponseModel>) {
        // A fresh list's nextPage is 0; its first page is 1, as every reset in the lists sets it.
        productApi.getProductsListNew(
            productResult.nextPage.coerceAtLeast(1), productResult.catID, productResult.searchKey, filterObj.occasionsQuery,
            filterObj.sortBy.value, filterObj.attributesQuery, filterObj.priceRange.orEmpty(), celebrity
        ).enqueue(callback)
    }

    /**
     * Returns the raw ProductResponse wrapper from ProductApi through the callback, whereas the
     * suspend getProductByID reads ProductApiV2 and maps its answer.
     */
    override fun getProductByID(id: Int, callback: Callback<ProductResponse>) {
        productApi.getProductByID(id).enqueue(callback)
    }

    /**
     * Same endpoint as the suspend getCategoryId, which awaits this call instead of enqueuing it.
     */
    override fun getCategoryId(id: Int, callback: Callback<ProductResponse.Product.Category>) {
        productApi.getCategoryId(id).enqueue(callback)
    }

    override fun getFilterList(callback: Callback<List<ProductAttributeResponse>>) {
        productApi.getFilterList().enqueue(callback)
    }

    /**
     * Add-on categories through a callback; the suspend getAddonsCategory calls a different
     * ProductApi method.
     */
    override fun getAllAddonCategories(callback: Callback<List<ProductResponse.Product.Category>>) {
        productApi.getAllAddonCategories().enqueue(callback)
    }

    /**
     * Built like getProducts, without the celebrity value. A nextPage of 0 asks for page 1, a
     * nextPage of 3 asks for page 3, and a null price range goes out as an empty string.
     */
    override fun getAddOnsProducts(productResult: ProductListResponseModel, filterObj: FilterObj, callback: Callback<ProductListResponseModel>) {
        productApi.getAddOnsProducts(
            productResult.nextPage.coerceAtLeast(1), productResult.catID, productResult.searchKey, filterObj.occasionsQuery,
            filterObj.sortBy.value, filterObj.attributesQuery, filterObj.priceRange.orEmpty()
        ).enqueue(callback)
    }

    /**
     * Occasions come from GatewayApi, not from ProductApi.
     */
    override fun getOccasion(callback: Callback<List<OccasionModelResponse>>) {
        gatewayApi.getOccasion().enqueue(callback)
    }

    /**
     * With a Void body the callback's response carries no payload, so only its status tells the
     * outcome.
     */
    override fun updateProductViews(proID: Int, callback: Callback<Void>) {
        productApi.updateProductViews(proID).enqueue(callback)
    }

    override fun getCelebrityBannerList(callback: Callback<List<CelebrityBannerResponse>>) {
        productApi.getCelebrityBannerList().enqueue(callback)
    }

    /**
     * Answers with the same TimeSlotsResponse type as getRecommendedTimeSlots, which also takes a
     * date string passed as given.
     */
    override fun getDeliveryStatus(proId: Int, fullFillId: Int, callback: Callback<TimeSlotsResponse>) {
        productApi.getDeliveryStatus(proId, fullFillId).enqueue(callback)
    }

    override fun getProductSpecialMessage(productId: Int, callback: Callback<ProductMessageResponse>) {
        productApi.getProductSpecialMessage(productId).enqueue(callback)
    }

    override fun getHomeCelebrityDesigners(type: Int, subCategoryType: Int, callback: Callback<ProductResponse.Product.Category>) {
        gatewayApi.getHomeCelebrityDesigners(type, subCategoryType).enqueue(callback)
    }

    /**
     * Same ProductApi call that the suspend getAvailablePaymentList awaits.
     */
    override fun getAvailablePaymentLists(productId: Int, callback: Callback<List<PayLaterModelResponse>>) {
        productApi.getAvailablePaymentList(productId).enqueue(callback)
    }

    /**
     * The Single forms return the GatewayApi Single as is, so no request is made until the caller
     * subscribes, and the caller chooses the schedulers.
     */
    override fun getSizeCustomizationProduct(productId: Int): Single<List<SizeResponseModel>> =
        gatewayApi.getSizesCustomizationProducts(productId)

    override fun getRecommendedTimeSlots(date: String, proId: Int, fullFillId: Int, callback: Callback<TimeSlotsResponse>) {
        productApi.getRecommendedTimeSlots(date, proId, fullFillId).enqueue(callback)
    }

    /**
     * page is forwarded as given, without the lower bound of 1 that the product list calls apply.
     */
    override fun getSubscriptionProducts(subscriptionType: Int, page: Int): Single<SubscriptionProductListResponse> =
        gatewayApi.getSubscriptionProducts(subscriptionType, page)

    override fun getSubscriptionProductById(productId: Int): Single<SubscriptionProduct> =
        gatewayApi.getSubscriptionProductById(productId)

    override fun getSubscriptionProductCareList(productId: Int): Single<List<CareProduct>> =
        gatewayApi.getSubProductsCareList(productId)

    override fun getSubscriptionProductFavoriteList(productId: Int): Single<List<SubProductCareResponse>> =
        gatewayApi.getSubProductsFavorite(productId)

    /**
     * Home designers and brands each also have a suspend form that awaits this same call.
     */
    override fun getHomeDesigners(callback: Callback<ProductResponse.Product.Category>) {
        productApi.getHomeDesigners().enqueue(callback)
    }

    override fun getHomeBrands(callback: Callback<ProductResponse.Product.Category>) {
        productApi.getHomeBrands().enqueue(callback)
    }

    override fun getHomeSubscriptionList(callback: Callback<ProductListResponseModel>) {
        productApi.getHomeSubscriptionList().enqueue(callback)
    }

    override fun getWhatsNewProducts(callback: Callback<ProductListResponseModel>) {
        productApi.getWhatsNewProducts().enqueue(callback)
    }

    override fun getTopSellingProducts(callback: Callback<ProductListResponseModel>) {
        productApi.getTopSellingProductsHome().enqueue(callback)
    }

    override fun getMostSellingProducts(callback: Callback<ProductListResponseModel>) {
        productApi.getMostSellingProductsProductsList().enqueue(callback)
    }

    override fun getCategoryByKey(key: String, callback: Callback<ProductResponse.Product.Category>) {
        productApi.getCategoryByKey(key).enqueue(callback)
    }

    /**
     * searchKey and page go out unchanged, with no empty-string or lower-bound handling.
     */
    override fun getPremiumProducts(searchKey: String, page: Int, callback: Callback<List<PremiumProductResponse>>) {
        productApi.getPremiumProducts(searchKey, page).enqueue(callback)
    }

    override fun getPremiumProductById(proId: Int, callback: Callback<PremiumProductResponse>) {
        productApi.getPremiumProductById(proId).enqueue(callback)
    }

    override suspend fun getProductByID(id: Int): ProductResponse.Product =
        productApiV2.getProductByID(id).toDomain()

    override suspend fun getProductCareByID(id: Int): List<ProductResponse.Product.Care> =
        productApiV2.getProductCareByID(id)

    override suspend fun getCategoryId(id: Int): ProductResponse.Product.Category =
        productApi.getCategoryId(id).await()

    override suspend fun getProductByIDV3(id: Int): ProductResponse.Product =
        gatewayApi.getProductByIDV3(id).toDomain()

    /**
     * The index name for the given opsId comes back as a bare string.
     */
    override suspend fun getAlgoliaIndexName(opsId: Int): String = gatewayApi.getAlgoliaIndexName(opsId)

    override suspend fun getCustomCardList(): List<CustomCardItem> = gatewayApi.getCustomCardList()

    // The view counter answers with an empty body.
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateProductViews(productId: Int): Void? = (productApi.updateProductViews(productId) as Call<Void?>).await()

    /**
     * Awaits the same ProductApi call that the callback getProductByID enqueues, so it returns the
     * whole ProductResponse, not just its Product.
     */
    override suspend fun getProductDetail(productId: Int): ProductResponse = productApi.getProductByID(productId).await()

    override suspend fun getHomeBrands(): ProductResponse.Product.Category = productApi.getHomeBrands().await()

    override suspend fun getHomeDesigners(): ProductResponse.Product.Category = productApi.getHomeDesigners().await()

    override suspend fun getProducts(
        page: Int,
        categoryId: Int,
        searchKey: String?,
        filterObj: FilterObj,
        celebrity: Int
    ): ProductListResponseModel = productApi.getProductsListNew(
        page, categoryId, searchKey.orEmpty(), filterObj.occasionsQuery, filterObj.sortBy.value,
        filterObj.attributesQuery, filterObj.priceRange.orEmpty(), celebrity
    ).await()

    /**
     * The request model is sent unchanged, and the Google retail answer is returned unmapped.
     */
    override suspend fun getGoogleProducts(requestModel: GoogleRetailRequestModel): GoogleRetailResponse =
        gatewayApi.getGoogleProducts(requestModel)

    override suspend fun getHomeSubscriptionList(): ProductListResponseModel = productApi.getHomeSubscriptionList().await()

    override suspend fun getWhatsNewProducts(): ProductListResponseModel = productApi.getWhatsNewProducts().await()

    override suspend fun getTopSellingProducts(): ProductListResponseModel = productApi.getTopSellingProductsHome().await()

    /**
     * New arrivals and best sellers come from GatewayApi as search result models, with no mapping.
     */
    override suspend fun getNewArrivalProducts(): List<AlgoliaResponseModel> = gatewayApi.getNewArrivalProducts()

    override suspend fun getBestSellingProducts(): List<AlgoliaResponseModel> = gatewayApi.getBestSeller()

    override suspend fun getCategoryByKey(key: String): ProductResponse.Product.Category = productApi.getCategoryByKey(key).await()

    override suspend fun getPriceRanges(): List<PriceRange> = gatewayApi.getPriceRanges().toDomain()

    override suspend fun getAvailablePaymentList(productId: Int): List<PayLaterModelResponse> =
        productApi.getAvailablePaymentList(productId).await()

    override suspend fun getProductSpecialMessage(productId: Int): ProductMessageResponse =
        productApi.getProductSpecialMessage(productId).await()

    /**
     * This GatewayApi method returns a Call, so it is awaited like the ProductApi ones; the
     * callback form enqueues the same call.
     */
    override suspend fun getHomeCelebrityDesigners(type: Int, subCategoryType: Int): ProductResponse.Product.Category =
        gatewayApi.getHomeCelebrityDesigners(type, subCategoryType).await()

    override suspend fun getCelebrityBannerList(): List<CelebrityBannerResponse> = productApi.getCelebrityBannerList().await()

    /**
     * Each basket item is mapped on its own, keeping the service's order, and an empty answer
     * gives an empty list.
     */
    override suspend fun getBasketItems(id: Int): List<ProductResponse.Product.BasketItems> =
        productApiV2.getBasketItems(id).map { it.toDomain() }

    override suspend fun getVariantOrBasketProductsList(productId: Int): List<VariantOrBasketResponseItem> =
        gatewayApi.getVariantOrBasketProductsList(productId)

    /**
     * Unlike its neighbours, this ProductApi method is called directly, without await.
     */
    override suspend fun getDeliverySlotDetails(): TimeSlotsResponse = productApi.getDeliverySlotDetails()

    // The first page of one add-on category, unfiltered.
    override suspend fun getAddonsItems(catId: Int): ProductListResponseModel =
        productApi.getAddOnsProducts(1, catId, "", "", SortBy.Recommended.value, "", "").await()

    /**
     * Called directly on ProductApi, unlike the Call-based getAllAddonCategories.
     */
    override suspend fun getAddonsCategory(): List<ProductResponse.Product.Category> = productApi.getAddonsCategory()

    override suspend fun getAlgoliaCategories(): AlgoliaCategoriesResponse = gatewayApi.getAlgoliaCategories()

    /**
     * The raw status answer is mapped to the domain AlgoliaStatus.
     */
    override suspend fun getAlgoliaStatus(): AlgoliaStatus = gatewayApi.getAlgoliaStatus().toDomain()

    override suspend fun getMegaMenuCatalog(): List<MegaMenuItem> =
        gatewayApi.getMegaMenu().sections.orEmpty().mapNotNull { it.toDomain() }

    /**
     * Categories are mapped to domain MerchandisingCategory items before they are returned.
     */
    override suspend fun getMerchandisingCategories(): List<MerchandisingCategory> =
        gatewayApi.getMerchandisingCategories().toDomain()
}
