/*
 * Declares the Retrofit endpoints for an order's checkout flow: cart edits, delivery dates, slots
 * and addresses, gift cards, gift pick-up, media upload, tracking and post-order links. One path
 * often has up to three forms: a Call for callbacks, an RxJava Single and a Kotlin suspend
 * function. A Call sends nothing until executed. A Single is cold and issues a fresh request on
 * every subscription, including retries. A suspend function returns the decoded body and throws on
 * a non-2xx status. Most endpoints need an orderId that the caller already holds, placed in the
 * path or query.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.request.order.AddCardMessageRequest
import com.q8.flowers.app.core.data.request.order.DeleteCardDetailsRequest
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.SaveOrderAddressRequest
import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.delivery.PostalResponse
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.CheckoutMarketingResponse
import com.q8.flowers.app.core.data.response.order.FeedbackLinkResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.order.HomeTrackResponse
import com.q8.flowers.app.core.data.response.order.LocationResponse
import com.q8.flowers.app.core.data.response.order.OrderEtaResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.order.QuestionnaireResponse
import com.q8.flowers.app.core.data.response.order.SaveShippingAddressResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.core.data.response.order.SubmitOrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.order.VideoUploadResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.DeliverySlotOverride
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurringResponseModel
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.SlotesResponse
import io.reactivex.Single
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * Unlike most endpoints here, this one sends no order identifier in its path, query or body.
     */
    @RemoteLogErrors("PREMIUM_ORDER_DETAILS_SCREEN", "API error occurred while fetching order data.")
    @GET("api/checkout")
    fun getCurrentOrder(): Call<OrderResponse>

    /** PREMIUM APIs */

    // Shipping Details Endpoints
    @RemoteLogErrors("PREMIUM_PAYMENT_SCREEN", "API error occurred while place order data.")
    @POST("api/checkout/{orderId}/submit")
    fun submitOrderDetails(
        @Path("orderId") pid: Int,
        @Body itemParameter: SubmitOrderRequest?
    ): Call<SubmitOrderResponse>

    /**
     * Posts to the same submit path as submitOrderDetails, but it requires a non-null body and
     * returns a Single. The order is therefore submitted again on every resubscription.
     */
    @RemoteLogErrors("PAYMENT_FAILURE", "Place order failed")
    @POST("api/checkout/{orderId}/submit")
    fun submitOrderDetailsRx(
        @Path("orderId") orderId: Int, @Body itemParameter: SubmitOrderRequest
    ): Single<SubmitOrderResponse>

    // Add Address Endpoints
    @RemoteLogErrors("PREMIUM_RECIPIENT_ADDRESS_SCREEN", "API error occurred while submitting delivery address.")
    @POST("api/delivery/{orderId}/save")
    fun saveOrderAddress(
        @Path("orderId") id: Int, @Body body: SaveOrderAddressRequest
    ): Call<SaveShippingAddressResponse>

    // Gift Card Endpoints
    @POST("api/Card/{orderId}")
    fun addCardMessage(
        @Path("orderId") orderId: Int, @Body body: AddCardMessageRequest
    ): Call<ResponseBody>

    @RemoteLogErrors("PREMIUM_ORDER_DETAILS_SCREEN", "API error occurred while deleting shared link.")
    @HTTP(method = "DELETE", path = "api/Card/{orderId}", hasBody = true)
    fun deleteCardDetails(
        @Path("orderId") orderId: Int, @Body body: DeleteCardDetailsRequest
    ): Call<Void>

    /**
     * Uses the same api/Card/{orderId} path as addCardMessage and deleteCardDetails, and the HTTP
     * verb alone selects the action.
     */
    @RemoteLogErrors("CART_SCREEN", "API error occurred while fetching card data.")
    @GET("api/Card/{orderId}")
    fun getCardMessageDetails(@Path("orderId") orderId: Int): Call<CardResponse>

    @PUT("api/order/{orderId}/hide")
    @RemoteLogErrors("PREMIUM_ORDER_DETAILS_SCREEN", "API error occurred while hiding order data.")
    fun hideMyOrder(@Path("orderId") orderId: Int): Call<ResponseBody>

    /**
     * Sends the same path and request type as the suspend submitNote, but returns a Call instead.
     */
    @PUT("api/order/{orderId}/note")
    fun submitNoteForDralenia(@Path("orderId") pid: Int, @Body body: SubmitNoteRequest): Call<SubmitNoteResponse>

    /**
     * Gift Pick Up
     */

    @RemoteLogErrors("GIFT_PICK_UP", "error is related to add gift pick up items with details")
    @Multipart
    @POST("api/CollectionItems/{orderId}")
    fun addCollectMyGift(
        @Part fileList: List<MultipartBody.Part>,
        @Part("Lat") lat: RequestBody,
        @Part("Lng") lng: RequestBody,
        @Part("AddressDetails") addressDetails: RequestBody,
        @Part("ItemsDescription") itemsDescription: RequestBody,
        @Part("AreaId") areaId: RequestBody,
        @Part("CollectionDate") collectionDate: RequestBody,
        @Part("PickupSlotId") pickupSlotId: RequestBody?,
        @Part("IsPickAndPack") isPickAndPack: RequestBody?,
        @Path("orderId") orderId: Int
    ): Call<AddGiftPickupResponse>

    @RemoteLogErrors("GIFT_PICK_UP", "error is related to add gift pick up items with details")
    @GET("api/CollectionItems/{orderid}")
    fun getCollectGiftDetails(@Path("orderid") orderId: Int): Call<GiftResponseModel>

    /**
     * Apart from the orderId in the path, nothing in this DELETE names which item is removed.
     */
    @RemoteLogErrors("PREMIUM_ORDER_DETAILS_SCREEN", "API error occurred while deleting collected gift item.")
    @DELETE("api/CollectionItems/{orderId}/item")
    fun removeCollectGiftData(@Path("orderId") orderId: Int): Call<ResponseBody>

    /*
    *  Order Status
    * */
    @RemoteLogErrors("PREMIUM_THANKYOU", "API error occurred while fetching order break down data.")
    @GET("api/tracking/{orderId}/details/breakdown")
    fun getOrderDetailsBreakDown(@Path("orderId") orderId: Int): Call<List<OrderStatusDetailsResponse>>


    //Video Upload

    @Multipart
    @POST("api/feelings/{orderId}/upload")
    fun uploadMedia(
        @Part file: MultipartBody.Part, @Path("orderId") orderId: Int
    ): Call<VideoUploadResponse>

    //Cart

    @GET("api/shipping/uk/postal")
    fun getPostalCode(
        @Query("key") date: String, @Query("container") container: String
    ): Call<PostalResponse>


    /**
     * Shares the api/cart path with getCartSubscription. This Call form sends AddToCartRequest,
     * the Single form sends SubscriptionRequestModel, and both decode AddToCartResponse.
     */
    @RemoteLogErrors("PRODUCTDETAILS_OLD", "Add to cart api failed")
    @POST("api/cart")
    fun addToCart(@Body body: AddToCartRequest?): Call<AddToCartResponse>


    /**
     * Has no RemoteLogErrors, unlike addToCart on the same path.
     */
    @POST("api/cart")
    fun getCartSubscription(@Body itemParameter: SubscriptionRequestModel?): Single<AddToCartResponse>


    /**
     * All three values travel in the path, so cartid 12, orderId 345 and qty 2 post to
     * api/cart/12/345/qty/2. The quantity is a path segment, not a body field.
     */
    @RemoteLogErrors("CART_SCREEN", "API error occurred while trying to update quantity.")
    @POST("api/cart/{cartid}/{orderId}/qty/{qty}")
    fun updateCartItem(
        @Path("cartid") cartid: Int, @Path("orderId") orderId: Int, @Path("qty") qty: Int
    ): Call<UpdateItemInCartResponse>

    /**
     * This is the Single twin of updateCartItem, with the same path and without RemoteLogErrors.
     */
    @POST("api/cart/{cartid}/{orderId}/qty/{qty}")
    fun updateCartItemRx(
        @Path("cartid") cartId: Int, @Path("orderId") orderId: Int, @Path("qty") qty: Int
    ): Single<UpdateItemInCartResponse>

    @RemoteLogErrors("CART_SCREEN", "API error occurred while trying to delete cart item.")
    @DELETE("api/cart/{pid}/{orderId}")
    fun deleteCartItem(@Path("pid") cartId: Int, @Path("orderId") orderId: Int): Call<UpdateItemInCartResponse>

    /**
     * This is the Single twin of deleteCartItem, on the same path.
     */
    @DELETE("api/cart/{pid}/{orderId}")
    fun deleteCartItemRx(@Path("pid") cartId: Int, @Path("orderId") orderId: Int): Single<UpdateItemInCartResponse>

    /**
     * Takes no order id, so the same questionnaire list is requested for any order.
     */
    @RemoteLogErrors("PREMIUM_DELIVERY_INSTRUCTION_SCREEN", "API error occurred while fetching delivery instructions list.")
    @GET("api/shipping/leavelocation")
    fun getAllAddressQuestionnaire(): Call<List<QuestionnaireResponse>>


    /**
     * This is one of three forms of the delivery dates endpoint. It decodes an ArrayList inside a
     * Single, while getAvailableDates suspends and getDeliveryDates returns a Call of List.
     */
    @GET("api/delivery/{orderid}/dates")
    fun getDeliveryDatesRx(
        @Path("orderid") orderId: Int
    ): Single<ArrayList<DeliverySlotOverride>>

    /**
     * The suspend form returns the list directly and throws an HttpException for a non-2xx status
     * instead of returning an error body.
     */
    @GET("api/delivery/{orderId}/dates")
    suspend fun getAvailableDates(
        @Path("orderId") orderId: Int
    ): ArrayList<DeliverySlotOverride>

    /*******************************************Premuim Delivery Dates *********************************/

    @RemoteLogErrors("PREMIUM_DELIVERY_DATE_SCREEN", "API error occurred while fetching delivery date list.")
    @GET("api/delivery/{orderid}/dates")
    fun getDeliveryDates(@Path("orderid") orderId: Int): Call<List<DeliverySlotOverride>>

    @POST("api/delivery/{OrderId}/dates")
    fun saveOrderDateRx(
        @Path("OrderId") orderId: Int, @Body itemParameters: OrderDateTimeRequestModel?
    ): Single<AddToCartResponse>

    /**
     * This is the Call twin of saveOrderDateRx. Both decode AddToCartResponse.
     */
    @RemoteLogErrors("PREMIUM_DELIVERY_DATE_SCREEN", "API error occurred while sending order date.")
    @POST("api/delivery/{orderId}/dates")
    fun saveOrderDate(
        @Path("orderId") orderId: Int, @Body orderDateTimeRequestModel: OrderDateTimeRequestModel?
    ): Call<AddToCartResponse>

    /**
     * Sends the date as a query parameter named date, which Retrofit URL-encodes, and returns a
     * cold Single.
     */
    @GET("api/delivery/{orderId}/slots")
    fun getAvailableSlotsRx(
        @Path("orderId") orderId: Int, @Query("date") date: String
    ): Single<TimeSlotsResponse>

    /**
     * This Call form sends the date under the query name dateString, the same name getTimeSlots
     * uses.
     */
    @RemoteLogErrors("PREMIUM_DELIVERY_DATE_SCREEN", "API error occurred while fetching delivery time slots.")
    @GET("api/delivery/{orderId}/slots")
    fun getAvailableSlots(
        @Path("orderId") orderId: Int, @Query("dateString") date: String
    ): Call<TimeSlotsResponse>

    /* SHIPPING DETAILS */

    @GET("api/delivery/{orderId}/slots")
    suspend fun getTimeSlots(
        @Path("orderId") orderId: Int, @Query("dateString") dateString: String
    ): SlotesResponse

    /* ADDRESS */

    @POST("api/delivery/{orderId}/save")
    suspend fun submitOrderAddress(
        @Path("orderId") orderId: Int, @Body submitAddressRequestModel: SubmitAddressRequestModel?
    ): ShippingAddressResponse

    /**
     * Checkout Marketing V2
     */

    @GET("api/marketing/promotions/{orderId}")
    fun getMarketingData(
        @Path("orderId") orderId: Int
    ): Single<CheckoutMarketingResponse>

    /**
     *
     *  Thank You Page
     */

    @RemoteLogErrors("THANK_YOU_SCREEN", "API error occurred while trying to fetch ETA.")
    @GET("api/tracking/{orderId}/eta")
    fun getETA(@Path("orderId") orderId: Int): Call<OrderEtaResponse>

    //shared url
    @PUT("api/order/{orderId}/sharedetails")
    suspend fun submitShareNameRequest(
        @Path("orderId") orderId: Int, @Query("shareName") shareName: Boolean
    ): Boolean

    /**
     * Uses the same PUT path and query as submitShareNameRequest. The Boolean goes out as text, so
     * orderId 345 with true requests api/order/345/sharedetails?shareName=true, and the response
     * body is decoded straight to a Boolean.
     */
    @PUT("api/order/{orderId}/sharedetails")
    suspend fun shareDetailsWithName(
        @Path("orderId") orderId: Int, @Query("shareName") shareName: Boolean
    ): Boolean

    //Submit Note
    @PUT("api/order/{orderId}/note")
    suspend fun submitNote(
        @Path("orderId") orderId: Int, @Body submitNoteRequest: SubmitNoteRequest
    ): SubmitNoteResponse

    // Feedback Link
    @RemoteLogErrors("THANK_YOU_SCREEN", "API error occurred while trying to fetch feedback link.")
    @GET("api/order/{orderId}/feedback/link")
    fun getFeedbackLink(@Path("orderId") orderId: Int): Call<FeedbackLinkResponse>

    // Home Screen


    @GET("Tracking")
    suspend fun getOrderStatusHome(): HomeTrackResponse

    /**
     * Takes no arguments, so it reads status without naming a specific order.
     */
    @GET("api/Tracking/order/status")
    suspend fun getOrderStatus(): OrderStatusResponseModel

    /**
     * Decodes into OrderResponse, the same type getCurrentOrder returns, but for an explicitly
     * named orderId.
     */
    @GET("api/me/{orderId}")
    suspend fun checkOrderPrinted(
        @Path("orderId") orderId: Int
    ): OrderResponse

    /**
     * Both values go into the query string, so orderId 345 and type 2 request
     * api/subscription/recurring?orderId=345&type=2.
     */
    @GET("api/subscription/recurring")
    fun getSubscriptionRecurring(
        @Query("orderId") orderId: Int, @Query("type") type: Int
    ): Single<SubscriptionRecurringResponseModel>


    /**
     * When placeName is null, Retrofit leaves that query parameter out entirely. The lat, lng and
     * opsId values are always sent.
     */
    @RemoteLogErrors("PREMIUM_MAP_SCREEN", "API error occurred while fetching address from location co-ordinates.")
    @GET("api/address/map/drop?")
    fun getAddress(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("placeName") placeName: String?,
        @Query("opsId") opsId: Int
    ): Call<LocationResponse>

    /**
     * Decodes the same FeedbackLinkResponse type as getFeedbackLink, but from the needhelp path.
     */
    @RemoteLogErrors("PREMIUM_THANKYOU", "API error occurred while fetching help center url.")
    @GET("api/order/{orderId}/needhelp/link")
    fun getNeedHelpLink(@Path("orderId") orderId: Int): Call<FeedbackLinkResponse>
}
