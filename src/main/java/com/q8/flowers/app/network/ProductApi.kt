/*
 * Declares the Retrofit endpoints for products, categories, add-ons, the wish list, delivery
 * slots, payment options and back-in-stock notices. All paths are relative to the base URL of the
 * Retrofit instance that builds this interface. Most methods return a Call that does nothing until
 * the caller executes or enqueues it. The two suspend methods send the request when called, return
 * the parsed body and raise HTTP failures as exceptions. Several methods carry a RemoteLogErrors
 * key and message, and the keys are shared: PRODUCTDETAILS_OLD and PRODUCT_LIST each tag more than
 * one call.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.wishList.ProductNotifyRequest
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.PremiumProductResponse
import com.q8.flowers.app.core.data.response.product.ProductAttributeResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductNotifyResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.data.response.wishList.WishlistResponse
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * This shares the PRODUCTDETAILS_OLD key with the wish list, delivery and payment-list calls,
     * so only the message tells these failures apart.
     */
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product details by id."
    )
    @GET("api/search/{proID}")
    fun getProductByID(@Path("proID") productId: Int): Call<ProductResponse>

    @GET("api/Celebrities")
    fun getCelebrityBannerList(): Call<List<CelebrityBannerResponse>>

    @RemoteLogErrors(
        key = "PREMIUM_PRODUCT_DETAILS_SCREEN",
        message = "API error occurred while fetch product by id."
    )
    @GET("api/premium/{productId}")
    fun getPremiumProductById(@Path("productId") productId: Int): Call<PremiumProductResponse>

    @RemoteLogErrors(
        key = "PREMIUM_HOME_SCREEN",
        message = "API error occurred while fetching products list."
    )
    /**
     * Query names are sent exactly as written, so this endpoint uses lowercase searchkey while the
     * list endpoints use searchKey.
     */
    @GET("api/premium")
    fun getPremiumProducts(
        @Query("searchkey") searchKey: String,
        @Query("page") page: Int
    ): Call<List<PremiumProductResponse>>

    /**
     * The value passed as orderId fills the productId path segment, so callers must pass a product
     * id whatever the parameter is called.
     */
    @GET("api/product/{productId}/message")
    fun getProductSpecialMessage(@Path("productId") orderId: Int): Call<ProductMessageResponse>

    @RemoteLogErrors(
        key = "PRODUCT_LIST",
        message = "API error occurred while trying to fetch products."
    )
    /**
     * Each argument becomes a query parameter under the name in its annotation, and Retrofit
     * URL-encodes the values. sortBy is the only nullable one here, and a null query value is left
     * out of the URL entirely instead of being sent empty.
     */
    @GET("api/search/ProductList")
    fun getProductsListNew(
        @Query("page") page: Int,
        @Query("catId") catId: Int,
        @Query("searchKey") searchKey: String,
        @Query("occasions") occasions: String,
        @Query("sortBy") sortBy: Int?,
        @Query("filter") filter: String,
        @Query("priceRang") priceRang: String,
        @Query("celebrity") celebrity: Int
    ): Call<ProductListResponseModel>


    @GET("api/search/new")
    fun getWhatsNewProducts(): Call<ProductListResponseModel>

    /**
     * This path differs from the one in getMostSellingProductsProductsList only in the capital S
     * of Search, and this method carries no log key.
     */
    @GET("api/Search/topselling")
    fun getTopSellingProductsHome(): Call<ProductListResponseModel>

    @GET("api/search/subscriptions")
    fun getHomeSubscriptionList(): Call<ProductListResponseModel>


    /**
     * Returning Call<Void> means the response body is not converted, so only the status of the
     * response is of use to the caller.
     */
    @PUT("api/Product/views/{pid}")
    fun updateProductViews(@Path("pid") pid: Int): Call<Void>

    @RemoteLogErrors(
        key = "PRODUCT_LIST",
        message = "API error occurred while trying to fetch MostSelling products."
    )
    @GET("api/search/topselling")
    fun getMostSellingProductsProductsList(): Call<ProductListResponseModel>

    @RemoteLogErrors(
        key = "PRODUCT_LIST",
        message = "API error occurred while trying to fetch filter attributes."
    )
    @GET("api/search/filterlist")
    fun getFilterList(): Call<List<ProductAttributeResponse>>

    @GET("api/WishList")
    fun getWishList(@Query("page") page: Int): Call<WishlistResponse>

    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while add to wish list."
    )
    @POST("api/WishList/{pid}")
    fun addToWishList(
        @Path("pid") pid: Int
    ): Call<ModifyWishListItemResponse>

    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while remove from wish list."
    )
    @DELETE("api/WishList/{pid}")
    fun removeFromWishList(
        @Path("pid") pid: Int
    ): Call<ModifyWishListItemResponse>

    @GET("api/Category/addons")
    fun getAllAddonCategories(): Call<List<ProductResponse.Product.Category>>

    /**
     * pageSize and reloadSlider default to null, so callers may skip them, and they are then left
     * out of the query string. Unlike the product list call, sortBy here is not nullable.
     */
    @GET("api/search/Addons")
    fun getAddOnsProducts(
        @Query("page") page: Int,
        @Query("catId") catId: Int,
        @Query("searchKey") searchKey: String,
        @Query("occasions") occasions: String,
        @Query("sortBy") sortBy: Int,
        @Query("filter") filter: String,
        @Query("priceRang") priceRang: String,
        @Query("pageSize") pageSize: Int? = null,
        @Query("reloadSlider") reloadSlider: Boolean? = null,
    ): Call<ProductListResponseModel>

    /**
     * This is the suspend form of an add-on category lookup: it returns the list directly and
     * throws on failure instead of handing back a Call. Its path uses Addons with a capital A,
     * while getAllAddonCategories uses addons.
     */
    @GET("api/Category/Addons")
    suspend fun getAddonsCategory(): List<ProductResponse.Product.Category>

    @GET("api/Category/{id}")
    fun getCategoryId(@Path("id") id: Int): Call<ProductResponse.Product.Category>

    /**
     * catKey is URL-encoded into the path, so getHomeBrands and getHomeDesigners make the same
     * request as this method with the key fixed to brands or designers.
     */
    @GET("api/Category/Key/{catKey}")
    fun getCategoryByKey(@Path("catKey") catKey: String): Call<ProductResponse.Product.Category>


    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetch delivery details."
    )
    @GET("api/Delivery")
    fun getDeliveryStatus(
        @Query("proId") proId: Int,
        @Query("fulfillmenttype") fulfillmenttype: Int
    ): Call<TimeSlotsResponse>

    @GET("api/Category/Key/brands")
    fun getHomeBrands(): Call<ProductResponse.Product.Category>


    @GET("api/Category/Key/designers")
    fun getHomeDesigners(): Call<ProductResponse.Product.Category>


    @GET("api/DeliverySlots")
    fun getRecommendedTimeSlots(
        @Query("date") date: String,
        @Query("proId") proId: Int,
        @Query("fulfillmenttype") fulfillmenttype: Int
    ): Call<TimeSlotsResponse>

    @GET("api/product/{productId}/avilablepayments")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching available payment list."
    )
    fun getAvailablePaymentList(@Path("productId") orderId: Int): Call<List<PayLaterModelResponse>>

    /**
     * The request body is serialized by the converter set on the Retrofit instance, and
     * getNotifyStatus reads the same path with GET.
     */
    @POST("api/notify/{pid}")
    fun applyNotify(
        @Path("pid") pid: Int,
        @Body body: ProductNotifyRequest
    ): Call<ProductNotifyResponse>

    @GET("api/notify/{pid}")
    fun getNotifyStatus(@Path("pid") pid: Int): Call<ProductNotifyResponse>

    /**
     * This uses the same path as getDeliveryStatus but sends no proId or fulfillmenttype
     * parameter, and as a suspend function it returns the parsed body directly.
     */
    @GET("api/Delivery")
    suspend fun getDeliverySlotDetails(): TimeSlotsResponse
}
