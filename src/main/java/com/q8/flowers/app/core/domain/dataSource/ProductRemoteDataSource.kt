/*
 * Declares the remote contract for catalog data: product lists and details, categories, add-ons,
 * subscriptions, premium items, delivery slots, payment options, search index data and home
 * sections. Many endpoints appear twice, once with a retrofit2 Callback and once as a suspend
 * function, and a few use RxJava Single. Overloads with the same name are told apart by their
 * parameter lists. getProductByID shows how they can differ: the callback form yields
 * ProductResponse, while the suspend form yields the nested ProductResponse.Product.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.google.GoogleRetailRequestModel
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
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CustomCardItem
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel
import io.reactivex.Single
import retrofit2.Callback

interface ProductRemoteDataSource {
    /**
     * Takes a ProductListResponseModel as input beside the filters and a celebrity Int. The
     * suspend getProducts below takes page, categoryId and searchKey as separate arguments
     * instead.
     */
    fun getProducts(productResult: ProductListResponseModel, filterObj: FilterObj, celebrity:Int, callback: Callback<ProductListResponseModel>)
    fun getProductByID(id: Int, callback: Callback<ProductResponse>)
    fun getCategoryId(id: Int, callback: Callback<ProductResponse.Product.Category>)
    fun getFilterList(callback: Callback<List<ProductAttributeResponse>>)
    fun getAllAddonCategories(callback: Callback<List<ProductResponse.Product.Category>>)
    /**
     * Same input shape as the callback getProducts, but without the celebrity argument.
     */
    fun getAddOnsProducts(productResult: ProductListResponseModel, filterObj: FilterObj, callback: Callback<ProductListResponseModel>)
    fun getOccasion(callback: Callback<List<OccasionModelResponse>>)
    fun updateProductViews(proID: Int, callback: Callback<Void>)
    fun getCelebrityBannerList(callback: Callback<List<CelebrityBannerResponse>>)
    /**
     * Keyed by product id and fullFillId. getRecommendedTimeSlots adds a date string to the same
     * pair.
     */
    fun getDeliveryStatus(proId: Int, fullFillId: Int, callback: Callback<TimeSlotsResponse>)
    fun getProductSpecialMessage(productId: Int, callback: Callback<ProductMessageResponse>)
    fun getHomeCelebrityDesigners(type: Int, subCategoryType : Int, callback: Callback<ProductResponse.Product.Category>)
    /**
     * Callback form with a plural name. Its suspend counterpart is getAvailablePaymentList,
     * singular.
     */
    fun getAvailablePaymentLists(productId: Int, callback: Callback<List<PayLaterModelResponse>>)
    /**
     * Single result, delivered by subscription.
     */
    fun getSizeCustomizationProduct(productId: Int): Single<List<SizeResponseModel>>
    fun getRecommendedTimeSlots(date: String, proId: Int, fullFillId: Int, callback: Callback<TimeSlotsResponse>)
    /**
     * Pages through products of one subscriptionType. The page number is passed by the caller.
     */
    fun getSubscriptionProducts(subscriptionType :Int, page:Int): Single<SubscriptionProductListResponse>
    /**
     * This and the next two calls are Single lookups keyed only by productId.
     */
    fun getSubscriptionProductById(productId: Int): Single<SubscriptionProduct>
    fun getSubscriptionProductCareList(productId: Int): Single<List<CareProduct>>
    fun getSubscriptionProductFavoriteList(productId: Int): Single<List<SubProductCareResponse>>
    fun getHomeDesigners(callback: Callback<ProductResponse.Product.Category>)
    fun getHomeBrands(callback: Callback<ProductResponse.Product.Category>)
    fun getHomeSubscriptionList(callback: Callback<ProductListResponseModel>)
    fun getWhatsNewProducts(callback: Callback<ProductListResponseModel>)

    /**
     * Has the same signature as getMostSellingProducts. Only getTopSellingProducts also has a
     * suspend twin below.
     */
    fun getTopSellingProducts(callback: Callback<ProductListResponseModel>)
    fun getMostSellingProducts(callback: Callback<ProductListResponseModel>)

    fun getCategoryByKey(key: String, callback: Callback<ProductResponse.Product.Category>)

    //premium gifting
    fun getPremiumProducts(searchKey:String, page:Int, callback: Callback<List<PremiumProductResponse>>)
    /**
     * Returns one item as the same PremiumProductResponse type that getPremiumProducts returns in
     * its list.
     */
    fun getPremiumProductById(proId: Int, callback: Callback<PremiumProductResponse>)

    /**
     * Resolves to the unwrapped Product, while the callback overload yields the whole
     * ProductResponse.
     */
    suspend fun getProductByID(id: Int): ProductResponse.Product
    suspend fun getProductCareByID(id: Int): List<ProductResponse.Product.Care>
    suspend fun getCategoryId(id: Int): ProductResponse.Product.Category
    /**
     * Same parameter and return type as the suspend getProductByID, set apart only by its name.
     */
    suspend fun getProductByIDV3(id: Int): ProductResponse.Product
    /**
     * Returns a bare String keyed by opsId, with no response wrapper.
     */
    suspend fun getAlgoliaIndexName(opsId: Int): String
    suspend fun getCustomCardList(): List<CustomCardItem>
    /**
     * Void has no instances, so the only meaningful outcome is normal completion (null) or a
     * thrown exception.
     */
    suspend fun updateProductViews(productId: Int): Void?
    suspend fun getProductDetail(productId: Int): ProductResponse
    /**
     * This and getHomeDesigners are suspend twins of the callback calls above, resolving to a
     * Category.
     */
    suspend fun getHomeBrands(): ProductResponse.Product.Category
    suspend fun getHomeDesigners(): ProductResponse.Product.Category

    /**
     * searchKey is nullable here, while the callback getProducts takes no search key at all.
     */
    suspend fun getProducts(
        page: Int,
        categoryId: Int,
        searchKey: String?,
        filterObj: FilterObj,
        celebrity: Int
    ): ProductListResponseModel

    /**
     * Takes a GoogleRetailRequestModel and returns a GoogleRetailResponse, separate from the other
     * product list calls.
     */
    suspend fun getGoogleProducts(requestModel: GoogleRetailRequestModel): GoogleRetailResponse
    suspend fun getHomeSubscriptionList(): ProductListResponseModel
    suspend fun getWhatsNewProducts(): ProductListResponseModel
    suspend fun getTopSellingProducts(): ProductListResponseModel
    /**
     * This and getBestSellingProducts return AlgoliaResponseModel lists, not the
     * ProductListResponseModel that getTopSellingProducts returns.
     */
    suspend fun getNewArrivalProducts(): List<AlgoliaResponseModel>
    suspend fun getBestSellingProducts(): List<AlgoliaResponseModel>
    suspend fun getCategoryByKey(key: String): ProductResponse.Product.Category
    suspend fun getPriceRanges(): List<PriceRange>
    suspend fun getAvailablePaymentList(productId: Int): List<PayLaterModelResponse>
    suspend fun getProductSpecialMessage(productId: Int): ProductMessageResponse
    suspend fun getHomeCelebrityDesigners(type: Int, subCategoryType: Int): ProductResponse.Product.Category
    suspend fun getCelebrityBannerList(): List<CelebrityBannerResponse>
    /**
     * Returns the BasketItems nested in Product for the given id.
     */
    suspend fun getBasketItems(id: Int): List<ProductResponse.Product.BasketItems>
    suspend fun getVariantOrBasketProductsList(productId: Int): List<VariantOrBasketResponseItem>
    suspend fun getDeliverySlotDetails(): TimeSlotsResponse
    /**
     * catId takes a category id, and the add-on items come back as a ProductListResponseModel.
     */
    suspend fun getAddonsItems(catId: Int): ProductListResponseModel
    suspend fun getAddonsCategory(): List<ProductResponse.Product.Category>
    suspend fun getAlgoliaCategories(): AlgoliaCategoriesResponse
    suspend fun getAlgoliaStatus(): AlgoliaStatus
    suspend fun getMegaMenuCatalog(): List<MegaMenuItem>
    suspend fun getMerchandisingCategories(): List<MerchandisingCategory>
}
