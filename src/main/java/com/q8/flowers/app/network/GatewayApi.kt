/*
 * Declares the Retrofit endpoints served through the gateway: addresses, settings, catalog and
 * search, authentication, orders and checkout, payments, order rating, loyalty, subscriptions and
 * delivery slots. Three calling styles sit side by side. Call methods run only when executed or
 * enqueued. Suspend methods run inside a coroutine and throw on a failed response. Single methods
 * start when subscribed through RxJava. Some routes, such as user/address and order/checkout, are
 * exposed in more than one style. Many endpoints carry a RemoteLogErrors key and message naming
 * the screen or flow they belong to.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.auth.UpdatePasswordRequest
import com.q8.flowers.app.core.data.request.google.GoogleRetailRequestModel
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.request.order.EditCakeMessageRequest
import com.q8.flowers.app.core.data.request.order.RedeemVoucherRequest
import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.response.address.MapMasterResponse
import com.q8.flowers.app.core.data.response.algolia.AlgoliaStatusResponse
import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.auth.UpdatePasswordResponse
import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.google.GoogleRetailResponse
import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.GoldOccasionResponse
import com.q8.flowers.app.core.data.response.home.UrlResponse
import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsSignupResponse
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import com.q8.flowers.app.core.data.response.merchandising.MerchandisingCategoryResponse
import com.q8.flowers.app.core.data.response.order.CheckOutStartResponseModel
import com.q8.flowers.app.core.data.response.order.CountryPayments
import com.q8.flowers.app.core.data.response.order.InvoiceResponse
import com.q8.flowers.app.core.data.response.order.MyOrderResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.Transaction
import com.q8.flowers.app.core.data.response.order.UpdatedVoucherResponse
import com.q8.flowers.app.core.data.response.pricerange.PriceRangeResponseItem
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.data.response.product.FeaturedOccasionResponse
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionProductListResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.data.response.product.megaMenu.MegaMenuResponse
import com.q8.flowers.app.core.data.response.product.v2.ProductResponseV2
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CustomCardItem
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.presentation.paymenterrors.PaymentFailureDetails
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// APIs that will be hosted on gateway
interface GatewayApi {
    /**
     * Callback-style fetch of the saved addresses; the same route is also offered below as a
     * suspend function and as an RxJava Single.
     */
    @GET("user/address")
    @RemoteLogErrors(
        key = "PREMIUM_RECIPIENT_ADDRESS_SCREEN",
        message = "API error occurred while fetching saved address."
    )
    fun getMyAddress(): Call<AddressResponse>


    /**
     * Suspend variant of the saved-address fetch; a non-success status surfaces as a thrown
     * exception rather than a Response.
     */
    @GET("user/address")
    suspend fun getSavedAddressSuspend(): AddressResponse

    @RemoteLogErrors(
        key = "SEARCH_SCREEN",
        message = "API error occurred while fetching price range list."
    )
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments of the base URL that the other relative routes keep.
     */
    @GET("/home/country/PriceRanges")
    suspend fun getPriceRanges(): List<PriceRangeResponseItem>

    /**
     * RxJava variant of the saved-address fetch, with no RemoteLogErrors tag; the request starts
     * only on subscription.
     */
    @GET("user/address")
    fun getMyAddressRx(): Single<AddressResponse>


    /**
     * Posts a new address; the reply is returned as an unparsed ResponseBody.
     */
    @POST("user/address")
    @RemoteLogErrors(
        key = "PREMIUM_ADD_ADDRESS_SCREEN",
        message = "API error occurred while create new address."
    )
    fun createAddress(@Body createAddressRequestBody: CreateAddressRequest): Call<ResponseBody>


    /**
     * App settings are fetched callback-style, with no error tag.
     */
    @GET("home/setting")
    fun getAppsSettings(): Call<AppSettingsResponse>


    //---Products--//
    @GET("catalog/hub/categories/occasions")
    @RemoteLogErrors(
        key = "PRODUCT_LIST",
        message = "API error occurred while trying to fetch occasion for filter."
    )
    fun getOccasion(): Call<List<OccasionModelResponse>>

    /**
     * The type goes into the path and subCategoryType into the query string. The response is read
     * as a single Category object rather than a list.
     */
    @GET("catalog/categories/type/{type}")
    fun getHomeCelebrityDesigners(
        @Path("type") type: Int,
        @Query("subCategoryType") subCategoryType: Int
    ): Call<ProductResponse.Product.Category>

    /**
     * opsId selects the index through the path, and the installed converter turns the whole
     * response into a String.
     */
    @GET("catalog/algolia/v2/indexName/{opsId}")
    @RemoteLogErrors(
        key = "SEARCH_SCREEN",
        message = "API error occurred while fetching algolia index name."
    )
    suspend fun getAlgoliaIndexName(@Path("opsId") opsId: Int): String

    /**
     * Declared as a MutableList, so callers receive a list they can modify.
     */
    @GET("catalog/Products/{productId}/basket")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product variants"
    )
    suspend fun getVariantOrBasketProductsList(@Path("productId") productId: Int): MutableList<VariantOrBasketResponseItem>

    /**
     * Parses the product into ProductResponseV2; the path name proID must match the template
     * exactly.
     */
    @GET("catalog/products/{proID}")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product details by id V3."
    )
    suspend fun getProductByIDV3(@Path("proID") productId: Int): ProductResponseV2


    /**
     * Sends the password change as a PUT body and parses the outcome into UpdatePasswordResponse.
     */
    @PUT("user/me/change/password")
    fun updatePassword(@Body body: UpdatePasswordRequest): Call<UpdatePasswordResponse>

    /**
     * Logout sends a POST with no body; the reply is left as a raw ResponseBody.
     */
    @POST("user/authentication/logout")
    suspend fun logoutUser(): ResponseBody

    @DELETE("user/me/account")
    suspend fun deleteAccount(): DeleteAccountResponse

    /**
     * Issues a PUT with neither body nor parameters; Void means the response body is discarded.
     */
    @PUT("user/authentication/device")
    fun sendFcmToken(): Call<Void>

    /**
     * The fixed showTo=1 query is written into the relative URL itself, so every call sends the
     * same filter.
     */
    @GET("order/rating/reasons?showTo=1")
    suspend fun getOrderFeedbackReasons(): List<OrderRatingReason>

    @GET("order/Tracking/last-delivered")
    suspend fun getLastDeliveredOrderRating(): LastDeliveredOrderRatingResponse

    /**
     * With no declared return type the call yields Unit, so only success or a thrown error reaches
     * the caller.
     */
    @POST("order/Rating/{orderId}")
    suspend fun submitOrderFeedback(
        @Path("orderId") orderId: Int,
        @Body orderRatingRequestBody: OrderRatingRequestBody?
    )

    //region : =========== Premium =========== //
    @GET("catalog/categories/gold-occasion")
    suspend fun getGoldOccasion(): GoldOccasionResponse


    @GET("catalog/featuredOccasions")
    suspend fun getFeaturedOccasions(): MutableList<FeaturedOccasionResponse>


    /**
     * Recipient engagement data for an order. The id is typed as a String here, while the other
     * order routes take an Int.
     */
    @GET("recipient/order/engagement/{orderId}")
    @RemoteLogErrors(
        key = "PREMIUM_THANKYOU",
        message = "API error occurred while fetching order data."
    )
    suspend fun getRecipientMessage(@Path("orderId") orderId: String?): RecipientMessageResponse

    /**
     * Uses the same order/me/{orderId} route as getOrderById further down, but callback-style and
     * logged under a different key.
     */
    @GET("order/me/{orderId}")
    @RemoteLogErrors(
        key = "PREMIUM_THANKYOU",
        message = "API error occurred while fetching order data."
    )
    fun getOrderDetails(@Path("orderId") orderId: Int): Call<OrderResponse>

    /**
     * Callback-style read of the current checkout order; getOrderData below calls the same route
     * as a suspend function.
     */
    @GET("order/checkout")
    @RemoteLogErrors(
        key = "PRODUCT_LIST",
        message = "API error occurred while trying to fetch order data."
    )
    fun getOrderCheckout(): Call<OrderResponse>

    @GET("order/checkout")
    suspend fun getOrderData(): OrderResponse

    @GET("order/checkout/{orderid}/payment")
    @RemoteLogErrors(
        key = "PREMIUM_PAYMENT_SCREEN",
        message = "API error occurred while fetching payment methods."
    )
    fun getPaymentMethods(@Path("orderid") orderid: Int): Call<List<PaymentMethodResponse>>

    /**
     * RxJava variant that calls the payment-methods route, a different path from
     * getPaymentMethods, with no RemoteLogErrors tag.
     */
    @GET("order/checkout/{orderId}/payment-methods")
    fun getPaymentMethodsRx(@Path("orderId") orderId: Int): Single<List<PaymentMethodResponse>>


    /**
     * Lists country payment options; it takes no order id.
     */
    @GET("payment/paymentmethods")
    suspend fun getCountryPayments(): List<CountryPayments>

    @GET("order/me/{orderId}")
    @RemoteLogErrors(
        key = "ORDER_BY_ID",
        message = "API error occurred while fetching order data."
    )
    suspend fun getOrderById(@Path("orderId") orderId: Int): OrderResponse

    /**
     * Wallet transactions come back as one list in a single Call, with no paging parameters.
     */
    @GET("user/wallet/transactions")
    @RemoteLogErrors(
        key = "PREMIUM_TRANSACTION_HISTORY",
        message = "API error occurred while fetching order transaction history data."
    )
    fun getTransactionHistory(): Call<List<Transaction>>

    /**
     * page is sent as a query parameter, and the reply is parsed into MyOrderResponse.
     */
    @GET("order/me")
    @RemoteLogErrors(
        key = "PREMIUM_ORDER_DETAILS_SCREEN",
        message = "API error occurred while fetching order data."
    )
    fun myOrderList(@Query("page") page: Int): Call<MyOrderResponse>

    /**
     * Posts to the checkout analytics route with no body and parses CheckOutStartResponseModel.
     */
    @POST("order/Analytic/checkoutstart")
    fun checkoutStart(): Call<CheckOutStartResponseModel>

    /**
     * Reads the payment failure details for the given order id.
     */
    @GET("payment/paymenterror/detail/order/{orderId}")
    @RemoteLogErrors(
        key = "PAYMENT_FAILURE",
        message = "API error occurred while fetching payment error details."
    )
    suspend fun getPaymentErrorDetails(@Path("orderId") orderId: Int): PaymentFailureDetails

    @GET("catalog/merchandisingCategory/filters")
    @RemoteLogErrors(
        key = "SEARCH_SCREEN",
        message = "API error occurred while fetching merchandising categories."
    )
    suspend fun getMerchandisingCategories(): MerchandisingCategoryResponse

    /**
     * Posts the search request body and parses the matching products into GoogleRetailResponse.
     */
    @POST("catalog/google/search")
    @RemoteLogErrors(
        key = "SEARCH_SCREEN",
        message = "API error occurred while fetching google retail products."
    )
    suspend fun getGoogleProducts(@Body requestBody: GoogleRetailRequestModel): GoogleRetailResponse

    /**
     * Returns the mapped areas as plain AreaObj items from the models.api package rather than as a
     * response wrapper.
     */
    @RemoteLogErrors(
        key = "AREA_SCREEN",
        message = "API error occurred while fetching map master area list."
    )
    @GET("home/location/areas/mapped")
    fun getMapMasterAreaList(): Call<List<AreaObj>>

    /**
     * Sends the pin position as lat and lng query parameters, together with opsId and orderId, and
     * parses the address into MapMasterResponse.
     */
    @GET("home/location/pin")
    @RemoteLogErrors(
        key = "ADDRESS_DETAILS",
        message = "API error occurred while fetching map master API."
    )
    fun getAddressFromMapMaster(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("opsId") opsId: Int,
        @Query("orderId") orderId: Int
    ): Call<MapMasterResponse>

    /**
     * Replaces the cake message of the cart entry selected by id with the body; Void discards
     * whatever the server returns.
     */
    @PUT("order/cart/{id}/cakemessage")
    fun editCakeMessage(@Path("id") id: Int, @Body body: EditCakeMessageRequest): Call<Void>

    @GET("catalog/card/custom")
    suspend fun getCustomCardList(): List<CustomCardItem>

    @GET("catalog/home/mega/new")
    suspend fun getMegaMenu(): MegaMenuResponse

    /**
     * The body parameter named code carries the RedeemVoucherRequest; the reply is parsed as
     * UpdatedVoucherResponse.
     */
    @POST("order/Vouchers/{orderId}/apply")
    suspend fun redeemVoucher(
        @Path("orderId") orderId: Int,
        @Body code: RedeemVoucherRequest
    ): UpdatedVoucherResponse

    // region : Loyalty v2
    @GET("loyalty/points/banner")
    suspend fun getDraleniaPointsData(@Query("currency") currency: String): DraleniaPointsResponse

    /**
     * Signup reward banner data; unlike the points banner above, it takes no currency.
     */
    @GET("loyalty/reward/banner")
    suspend fun getDraleniaPointsForSignup(): DraleniaPointsSignupResponse

    /**
     * The currency string is sent as a query parameter alongside the current points lookup.
     */
    @GET("loyalty/points/current")
    suspend fun getCurrentDraleniaPoints(@Query("currency") currency: String): CurrentPointsResponse

    /**
     * Posts the loyalty session parameters and emits the LoyaltyResponse through a Single once
     * subscribed.
     */
    @POST("loyalty/Session/init")
    fun goToLoyalty(@Body itemParameter: LoyaltyGardenRequestModel): Single<LoyaltyResponse>
    // endregion : Loyalty v2

    @GET("catalog/subscription/products/{productId}/carelist")
    fun getSubProductsCareList(@Path("productId") productId: Int): Single<List<CareProduct>>

    /**
     * This lookup and the next two subscription lookups return RxJava Singles keyed by a product
     * id in the path.
     */
    @GET("catalog/subscription/products/{id}")
    fun getSubscriptionProductById(@Path("id") id: Int): Single<SubscriptionProduct>

    @GET("catalog/subscription/products/{productId}/favoriteflowers")
    fun getSubProductsFavorite(@Path("productId") productId: Int): Single<List<SubProductCareResponse>>

    @GET("catalog/subscription/products/{productId}/sizes")
    fun getSizesCustomizationProducts(@Path("productId") productId: Int): Single<List<SizeResponseModel>>

    /**
     * Paged subscription list filtered by subscriptionType; both values travel as query
     * parameters.
     */
    @GET("catalog/subscription/products")
    fun getSubscriptionProducts(
        @Query("subscriptionType") subscriptionType: Int,
        @Query("page") page: Int
    ): Single<SubscriptionProductListResponse>

    /**
     * Shares its RemoteLogErrors key and message with getTimeSlot, so errors from both pickup
     * calls are tagged alike.
     */
    @RemoteLogErrors(
        key = "CUSTOM_BOTTOM_SHEET_POPUP_DATE_TIME_SLOT",
        message = "error appeared in date time slot with details as a follow"
    )
    @GET("order/pickup/dates")
    suspend fun getPickUpDates(): List<ProductResponse.Product.DeliverySlotOverride>

    @RemoteLogErrors(
        key = "CUSTOM_BOTTOM_SHEET_POPUP_DATE_TIME_SLOT",
        message = "error appeared in date time slot with details as a follow"
    )
    /**
     * The date string is sent unchanged as a query parameter, and each returned slot is a
     * TimeSlotResponse.
     */
    @GET("order/pickup/slots")
    suspend fun getTimeSlot(@Query("date") date: String): MutableList<TimeSlotResponse>

    /**
     * Saves the chosen delivery slot for the order and returns the server's SaveSlotResponse.
     */
    @POST("order/Delivery/{orderId}/save-slot")
    suspend fun saveDeliverySlot(@Path("orderId") orderId: Int, @Body deliverySlotRequest: DeliverySlotRequest): SaveSlotResponse

    /**
     * Although the route names a first slot, the reply is parsed as a list of FastestDeliverySlot.
     */
    @GET("order/delivery/{orderId}/first-slot")
    suspend fun getFastestTimeSlot(@Path("orderId") orderId: Int): List<FastestDeliverySlot>

    /**
     * Best sellers and new arrivals share the AlgoliaResponseModel item type.
     */
    @GET("catalog/products/best-seller")
    suspend fun getBestSeller(): List<AlgoliaResponseModel>

    @GET("catalog/products/newArrival")
    suspend fun getNewArrivalProducts(): List<AlgoliaResponseModel>

    @GET("catalog/products/algolia-status")
    suspend fun getAlgoliaStatus(): AlgoliaStatusResponse

    @GET("catalog/home/mega/home-collection")
    suspend fun getAlgoliaCategories(): AlgoliaCategoriesResponse

    @GET("community/static/url")
    suspend fun getUrl(): UrlResponse

    /**
     * Fetches the user's invoices in one response, with no paging parameters.
     */
    @GET("invoicing/user/invoices")
    suspend fun getInvoices(): InvoiceResponse

    /**
     * The card id is a String path segment; the reply is left unparsed as a ResponseBody.
     */
    @DELETE("payment/card/{cardId}")
    suspend fun deleteSavedCard(@Path("cardId") cardId: String): ResponseBody
}
