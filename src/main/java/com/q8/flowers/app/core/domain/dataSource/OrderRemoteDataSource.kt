/*
 * Declares the remote contract for orders: checkout, payment submission, tracking, card messages,
 * gift pickup, vouchers, ratings and invoices. Methods use three asynchronous styles. retrofit2
 * Callback methods return Unit and report through onResponse or onFailure. RxJava Single methods
 * hand the result to a subscriber. Suspend methods return the parsed body or throw. Several
 * operations exist in two styles under one name, such as addGiftPickUpCollectionItem,
 * getCollectGiftDetails and getPaymentMethods, and Kotlin picks the overload by whether a callback
 * is passed.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.Views.TabBarSetup.Media.ProgressRequestBody
import com.q8.flowers.app.core.data.request.order.RedeemVoucherRequest
import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.CheckOutStartResponseModel
import com.q8.flowers.app.core.data.response.order.CheckoutMarketingResponse
import com.q8.flowers.app.core.data.response.order.CountryPayments
import com.q8.flowers.app.core.data.response.order.FeedbackLinkResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.order.HomeTrackResponse
import com.q8.flowers.app.core.data.response.order.InvoiceResponse
import com.q8.flowers.app.core.data.response.order.MyOrderResponse
import com.q8.flowers.app.core.data.response.order.OrderEtaResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.core.data.response.order.SubmitOrderResponse
import com.q8.flowers.app.core.data.response.order.Transaction
import com.q8.flowers.app.core.data.response.order.UpdatedVoucherResponse
import com.q8.flowers.app.core.data.response.order.VideoUploadResponse
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.presentation.paymenterrors.PaymentFailureDetails
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Callback

interface OrderRemoteDataSource {
    /**
     * The caller passes the page number and receives that page of MyOrderResponse through the
     * callback.
     */
    fun myOrderList(page: Int , callback: Callback<MyOrderResponse>)
    /**
     * Callback<Void> means a successful response has no usable body, so callers can only tell
     * success from failure.
     */
    fun deleteCardDetails(shareId : Int,link : Boolean,callback: Callback<Void>)
    suspend fun getOrderById(orderId: Int): OrderResponse
    /**
     * Callback overload of the gift pickup upload. Unlike the suspend overload below, it has no
     * pickupSlotId or isPickAndPack part.
     */
    fun addGiftPickUpCollectionItem(
        fileList: List<MultipartBody.Part>,
        lat: RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        orderId: Int,
        callback: Callback<AddGiftPickupResponse>
    )

    /**
     * Each form field is a separate RequestBody sent beside the file parts, so the caller must
     * turn ids, dates and flags into request bodies first. orderId stays a plain Int.
     */
    suspend fun addGiftPickUpCollectionItem(
        fileList: List<MultipartBody.Part>,
        lat: RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        pickupSlotId: RequestBody,
        isPickAndPack: RequestBody,
        orderId: Int
    ): AddGiftPickupResponse

    fun removeCollectGiftData(orderId: Int, callback: Callback<ResponseBody>)
    fun getCardMessageDetails(orderId: Int, callback: Callback<CardResponse>)
    /**
     * Suspend counterpart of getCardMessageDetails and yields the same CardResponse.
     */
    suspend fun getCardMessageForTracking(orderId: Int): CardResponse
    fun editCakeMessage(id: Int, cakeMessage: String, callback: Callback<Void>)
    /**
     * Every text parameter is non-nullable, so a caller must supply a value for each of them,
     * including feelingLink.
     */
    fun addCardMessage(
        orderId: Int,
        cardFrom: String,
        cardTo: String,
        cardMessage: String,
        feelingLink: String,
        shareNameWithRecipient: Boolean,
        isBraillePrint: Boolean,
        cardId: Int,
        callback: Callback<ResponseBody>
    )
    /**
     * Shares FeedbackLinkResponse with getNeedHelpLink, so both results are read the same way.
     */
    fun getFeedbackLink(orderId: Int, callback: Callback<FeedbackLinkResponse>)
    fun getNeedHelpLink(orderId: Int, callback: Callback<FeedbackLinkResponse>)
    fun getMarketingData(orderId: Int): Single<CheckoutMarketingResponse>
    fun getOrderDetails(orderId : Int , callback : Callback<OrderResponse>)
    fun getCurrentOrder(callback : Callback<OrderResponse>)
    fun checkoutStart(callback: Callback<CheckOutStartResponseModel>)
    /**
     * Deprecated in favour of getCurrentOrder, which takes a callback instead of suspending, so
     * moving to it also changes the calling style.
     */
    @Deprecated("Use getCurrentOrder to get current order without cart")
    suspend fun getOrderCheckout(): OrderResponse
    @Deprecated("Use getCurrentOrder to get current order without cart")
    suspend fun getOrderDataSuspend(): OrderResponse

    //getOrderDetailsBreakDown
    fun getOrderDetailsBreakDown(orderId:Int , callback: Callback<List<OrderStatusDetailsResponse>>)
    /**
     * Takes no callback and returns Unit, so the caller gets no result back from this call.
     */
    fun submitNoteForDralenia(orderID: Int, notes: String)
    /**
     * Suspending counterpart that sends the notes inside a SubmitNoteRequest and returns a
     * SubmitNoteResponse.
     */
    suspend fun submitNote(orderId: Int, submitNoteRequest: SubmitNoteRequest): SubmitNoteResponse
    /**
     * Returns a plain Boolean instead of a response model.
     */
    suspend fun shareDetailsWithName(orderId: Int, shareName: Boolean): Boolean
    fun getETA(orderId : Int , callback : Callback<OrderEtaResponse>)
    fun hideMyOrder(orderId: Int, callback: Callback<ResponseBody>)
    /**
     * progressListener gets upload progress through ProgressRequestBody.UploadCallbacks, and the
     * final VideoUploadResponse arrives on callback. The video is given as a path string, not as a
     * File.
     */
    fun uploadVideoFile(orderId: Int, filePath: String, progressListener: ProgressRequestBody.UploadCallbacks, callback: Callback<VideoUploadResponse>)
    fun getCollectGiftDetails(orderId: Int, callback: Callback<GiftResponseModel>)
    suspend fun getCollectGiftDetails(orderId: Int): GiftResponseModel
    suspend fun getOrderStatusHome(): HomeTrackResponse
    suspend fun getOrderStatusDataItem(): OrderStatusResponseModel
    /**
     * orderId defaults to null. Kotlin forbids overriding functions from redeclaring defaults, so
     * every implementation inherits this one.
     */
    suspend fun getOrder(orderId: Int? = null): OrderResponse

    /**
     * Rx form of payment submission that takes all order parameters in one SubmitOrderRequest.
     */
    fun submitPayment(orderId: Int, itemsParameters: SubmitOrderRequest): Single<SubmitOrderResponse>

    fun getTransactionHistory(callback: Callback<List<Transaction>>)
    /**
     * cardBin has a default but comes before callback and savedCardId, which have none. A caller
     * who leaves out cardBin must pass those later arguments by name.
     */
    fun submitOrderDetailsNew(
        orderID: Int,
        callbackUrl: String,
        tapToken: String,
        paymentMethod: Int,
        cardId: Int,
        savedCard: Boolean,
        isFromWallet: Boolean,
        paymentVendor: Int,
        autoRenew: Boolean,
        cardBin: String? = null,
        callback: Callback<SubmitOrderResponse>,
        savedCardId: String,
    )

    fun getPaymentMethods(orderId: Int, callback: Callback<List<PaymentMethodResponse>>)
    /**
     * Single overload with the same orderId input and result list as the callback version above.
     */
    fun getPaymentMethods(orderId: Int): Single<List<PaymentMethodResponse>>

    suspend fun getOrderFeedbackReasons(): List<OrderRatingReason>
    /**
     * Takes the same RedeemVoucherRequest as redeemVoucherApi but returns UpdatedVoucherResponse,
     * while redeemVoucherApi returns UpdateCartQtyResponse.
     */
    suspend fun redeemVoucher(orderId: Int, code: RedeemVoucherRequest): UpdatedVoucherResponse
    suspend fun redeemVoucherApi(orderId: Int, code: RedeemVoucherRequest): UpdateCartQtyResponse
    suspend fun getGiftWrapsForOrder(orderId: Int): GiftWrapListResponse
    suspend fun getLastDeliveredOrderRating(): LastDeliveredOrderRatingResponse
    /**
     * Returns Unit, so success is normal completion and failure is a thrown exception.
     */
    suspend fun submitOrderFeedback(orderId: Int, orderRatingRequestBody: OrderRatingRequestBody)
    suspend fun checkOrderPrinted(orderId: Int): OrderResponse
    /**
     * orderId here is a nullable String, unlike the Int order ids elsewhere in this interface.
     */
    suspend fun getRecipientMessage(orderId: String?): RecipientMessageResponse
    suspend fun getInvoices(): InvoiceResponse
    suspend fun getCountryPayments(): List<CountryPayments>
    suspend fun getPaymentErrorDetails(orderId: Int): PaymentFailureDetails
    /**
     * Returns only the ShippingAddress nested in OrderResponse. As in getOrder, orderId defaults
     * to null.
     */
    suspend fun getShippingAddress(orderId: Int? = null): OrderResponse.ShippingAddress
    /**
     * Saved cards are named by a String id here, while deleteCardDetails takes an Int shareId, a
     * link flag and a callback.
     */
    suspend fun deleteSavedCard(cardId: String): ResponseBody
}
