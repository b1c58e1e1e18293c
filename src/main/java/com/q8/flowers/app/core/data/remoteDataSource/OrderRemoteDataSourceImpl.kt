/*
 * Forwards order, checkout, payment, card-message, gift-pickup, feedback and media-upload requests
 * to three Retrofit APIs (orderApi, orderSplitApi and gatewayApi), adding only small request
 * wrappers and value mapping. Each method uses one of three styles. Callback methods enqueue a
 * Call and hand the result to the caller's Callback asynchronously. Suspend methods either await a
 * Call or return the API's own suspend result. Rx methods return the API's Single for the caller
 * to subscribe to. The class keeps no state beyond the three API references, so it imposes no
 * order of calls.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.Views.TabBarSetup.Media.ProgressRequestBody
import com.q8.flowers.app.core.data.request.order.AddCardMessageRequest
import com.q8.flowers.app.core.data.request.order.DeleteCardDetailsRequest
import com.q8.flowers.app.core.data.request.order.EditCakeMessageRequest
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
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.network.OrderSplitApi
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import com.q8.flowers.app.presentation.orderRating.models.LastDeliveredOrderRatingResponse
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.presentation.paymenterrors.PaymentFailureDetails
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse

import io.reactivex.Single

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

/**
 * Holds only the three injected API clients, which it never reassigns; every method picks one
 * client and delegates to it.
 */
class OrderRemoteDataSourceImpl(
    private val orderApi: OrderApi,
    private val orderSplitApi: OrderSplitApi,
    private val gatewayApi: GatewayApi
) : OrderRemoteDataSource {
    override fun deleteCardDetails(
        shareId: Int,
        link: Boolean,
        callback: Callback<Void>
    ) {
        // The link flag travels inside a DeleteCardDetailsRequest body; the Void callback receives
        // only the HTTP status, with no parsed body.
        orderApi.deleteCardDetails(
            shareId,
            DeleteCardDetailsRequest(link)
        ).enqueue(callback)
    }

    override fun getCardMessageDetails(orderId: Int, callback: Callback<CardResponse>) {
        orderApi.getCardMessageDetails(orderId).enqueue(callback)
    }

    override fun addCardMessage(
        orderId: Int,
        cardFrom: String,
        cardTo: String,
        cardMessage: String,
        feelingLink: String,
        shareNameWithRecipient: Boolean,
        isBraillePrint: Boolean,
        cardId: Int,
        callback: Callback<ResponseBody>
    ) {
        // Caller values go into AddCardMessageRequest in parameter order, except that cardId -1
        // means no card and is sent as null: cardId = -1 sends null, while cardId = 12 sends 12.
        orderApi.addCardMessage(
            orderId,
            AddCardMessageRequest(
                cardFrom,
                cardTo,
                cardMessage,
                feelingLink,
                shareNameWithRecipient,
                isBraillePrint,
                if (cardId == -1) null else cardId
            )
        )
            .enqueue(callback)
    }

    /**
     * savedCardId comes after the callback in the parameter list, so callers must pass it last
     * even though it is part of the request body.
     */
    override fun submitOrderDetailsNew(
        orderID: Int,
        callbackUrl: String,
        tapToken: String,
        paymentMethod: Int,
        cardId: Int,
        savedCard: Boolean,
        isFromWallet: Boolean,
        paymentVendor: Int,
        autoRenew: Boolean,
        cardBin: String?,
        callback: Callback<SubmitOrderResponse>,
        savedCardId: String
    ) {
        // Besides the caller's values, every request carries an empty noteForDralenia and
        // payWithPoints = false. A null cardBin is sent as an empty string.
        orderApi.submitOrderDetails(
            orderID, SubmitOrderRequest(
                autoRenew = autoRenew,
                callbackUrl = callbackUrl,
                cardID = cardId,
                savedCardId = savedCardId,
                noteForDralenia = "",
                paidFromWallet = isFromWallet,
                payWithPoints = false,
                paymentType = paymentMethod,
                paymentVendor = paymentVendor,
                saveCard = savedCard,
                tapToken = tapToken,
                cardBin = cardBin ?: ""
            )
        ).enqueue(object : Callback<SubmitOrderResponse> {
            // The wrapper callback adds no logic and forwards the call and response unchanged, so
            // the caller sees exactly what enqueue(callback) would deliver.
            override fun onResponse(
                call: Call<SubmitOrderResponse>,
                response: Response<SubmitOrderResponse>
            ) {
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<SubmitOrderResponse>, t: Throwable) {
                callback.onFailure(call, t)
            }

        })

    }

    override fun hideMyOrder(orderId: Int, callback: Callback<ResponseBody>) {
        orderApi.hideMyOrder(orderId).enqueue(callback)
    }

    override fun getFeedbackLink(orderId: Int, callback: Callback<FeedbackLinkResponse>) {
        orderApi.getFeedbackLink(orderId).enqueue(callback)
    }

    override fun getETA(orderId: Int, callback: Callback<OrderEtaResponse>) {
        orderApi.getETA(orderId).enqueue(callback)
    }

    override fun getOrderDetailsBreakDown(
        orderId: Int,
        callback: Callback<List<OrderStatusDetailsResponse>>
    ) {
        orderApi.getOrderDetailsBreakDown(orderId).enqueue(callback)
    }

    override fun getNeedHelpLink(orderId: Int, callback: Callback<FeedbackLinkResponse>) {
        orderApi.getNeedHelpLink(orderId).enqueue(callback)
    }

    /**
     * Both handlers are empty, so success, HTTP errors and network failures are all discarded and
     * the caller never learns the outcome; submitNote is the variant that returns the response.
     */
    override fun submitNoteForDralenia(orderID: Int, notes: String) {
        orderApi.submitNoteForDralenia(
            orderID,
            SubmitNoteRequest(notes)
        ).enqueue(object : Callback<SubmitNoteResponse> {
            override fun onResponse(call: Call<SubmitNoteResponse>, response: Response<SubmitNoteResponse>) {}

            override fun onFailure(call: Call<SubmitNoteResponse>, t: Throwable) {}
        })
    }

    /**
     * The request body is sent as given, and the API's suspend result is returned directly, so any
     * error the API throws reaches the caller.
     */
    override suspend fun submitNote(
        orderId: Int,
        submitNoteRequest: SubmitNoteRequest
    ): SubmitNoteResponse {
        return orderApi.submitNote(orderId= orderId, submitNoteRequest)
    }

    override fun getCollectGiftDetails(orderId: Int, callback: Callback<GiftResponseModel>) {
        orderApi.getCollectGiftDetails(orderId).enqueue(callback)

    }

    /**
     * Uses the same Call as the callback overload above, but await suspends until it finishes and
     * throws on a network error or an unsuccessful HTTP response.
     */
    override suspend fun getCollectGiftDetails(orderId: Int): GiftResponseModel {
        return orderApi.getCollectGiftDetails(orderId).await()
    }

    @Deprecated("Use suspend getCurrentOrder to get current order without cart")
    override fun getCurrentOrder(callback: Callback<OrderResponse>) {
        // Forwards both outcomes to the caller's callback without change.
        orderApi.getCurrentOrder().enqueue(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>
            ) {
                callback.onResponse(call,response)

            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }

    override fun removeCollectGiftData(orderId: Int, callback: Callback<ResponseBody>) {
        orderApi.removeCollectGiftData(orderId).enqueue(callback)

    }

    /**
     * Returns the Single as the API builds it; nothing is subscribed here.
     */
    override  fun getMarketingData(orderId: Int): Single<CheckoutMarketingResponse> {
        return orderApi.getMarketingData(orderId)
    }

    /**
     * Unlike submitOrderDetailsNew, the caller builds the whole SubmitOrderRequest, so no fields
     * are defaulted or mapped here.
     */
    override  fun submitPayment(orderId: Int,itemsParameters: SubmitOrderRequest): Single<SubmitOrderResponse> {
        return orderApi.submitOrderDetailsRx(orderId, itemsParameters)
    }

    override suspend fun getCardMessageForTracking(orderId: Int): CardResponse {
        // Reuses the endpoint behind getCardMessageDetails and awaits it, so failures surface as
        // exceptions rather than through onFailure.
        return orderApi.getCardMessageDetails(orderId = orderId).await()
    }

    override suspend fun addGiftPickUpCollectionItem(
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
    ): AddGiftPickupResponse {
        // This suspend overload is the only one that sends pickupSlotId and isPickAndPack; the
        // file parts and text fields go as multipart parts in the order shown.
        return orderApi.addCollectMyGift(
            fileList, lat, lng,
            addressDetails,
            itemsDescription,
            areaId,
            collectionDate,
            pickupSlotId,
            isPickAndPack,
            orderId
        ).await()
    }

    override fun addGiftPickUpCollectionItem(
        fileList: List<MultipartBody.Part>,
        lat: RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        orderId: Int,
        callback: Callback<AddGiftPickupResponse>
    ) {
        // The callback overload takes no slot or pick-and-pack values and sends null in both
        // positions.
        orderApi.addCollectMyGift(
            fileList, lat, lng,
            addressDetails,
            itemsDescription,
            areaId,
            collectionDate,
            null,
            null,
            orderId
        ).enqueue(callback)
    }

    /**
     * The return type is inferred from OrderApi.getOrderStatus, so it changes if that declaration
     * changes.
     */
    override suspend fun getOrderStatusDataItem() =
        orderApi.getOrderStatus()

    override suspend fun getOrderStatusHome() =
        orderApi.getOrderStatusHome()

    /**
     * A null orderId is passed through to the gateway unchanged.
     */
    override suspend fun getRecipientMessage(orderId: String?): RecipientMessageResponse {
        return gatewayApi.getRecipientMessage(orderId)
    }

    override suspend fun getPaymentErrorDetails(orderId: Int): PaymentFailureDetails {
        return gatewayApi.getPaymentErrorDetails(orderId)

    }

    override suspend fun shareDetailsWithName(
        orderId: Int,
        shareName: Boolean
    ): Boolean {
        // Returns the Boolean the API produces directly.
        return orderApi.shareDetailsWithName(orderId, shareName)
    }

    override suspend fun checkOrderPrinted(orderId: Int): OrderResponse {
        return orderApi.checkOrderPrinted(orderId)
    }

    override fun uploadVideoFile(
        orderId: Int,
        filePath: String,
        progressListener: ProgressRequestBody.UploadCallbacks,
        callback: Callback<VideoUploadResponse>
    ) {
        // File only wraps the path and does not check that it exists; any read problem appears
        // once the request body is written.
        val file = File(filePath)
        // The listener and the video label go to ProgressRequestBody, which becomes the body of
        // the single multipart part.
        val body = ProgressRequestBody(file, "video", progressListener)
        // The part uses an empty form field name and takes its filename from the last element of
        // the path; for example, /x/clip.mp4 is sent as clip.mp4.
        val part = MultipartBody.Part.createFormData(
            "",
            file.name, body
        )
        orderApi.uploadMedia(part, orderId).enqueue(callback)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Use getCurrentOrder to get current order without cart")
    override suspend fun getOrderDataSuspend(): OrderResponse {
        // Loads the order through the gateway's getOrderData suspend call; the deprecation warning
        // is suppressed only for this method.
        return gatewayApi.getOrderData()
    }

    override suspend fun getLastDeliveredOrderRating(): LastDeliveredOrderRatingResponse {
        return gatewayApi.getLastDeliveredOrderRating()

    }

    override suspend fun getOrderFeedbackReasons(): List<OrderRatingReason> {
        return gatewayApi.getOrderFeedbackReasons()
    }

    /**
     * The method returns Unit, so any value the API call yields is dropped, while an exception it
     * throws still reaches the caller.
     */
    override suspend fun submitOrderFeedback(orderId: Int, orderRatingRequestBody: OrderRatingRequestBody) {
        gatewayApi.submitOrderFeedback(orderId, orderRatingRequestBody)
    }

    override fun myOrderList(page: Int, callback: Callback<MyOrderResponse>) {
        // The page number is passed through unchanged; paging rules are set by the API.
        gatewayApi.myOrderList(page).enqueue(callback)
    }

    @Deprecated("Use getCurrentOrder to get current order without cart")
    override suspend fun getOrderCheckout(): OrderResponse {
        // The gateway returns a Call here, so it is awaited and throws on an unsuccessful
        // response.
        return gatewayApi.getOrderCheckout().await()
    }

    /**
     * A null orderId is forwarded as-is to orderSplitApi.
     */
    override suspend fun getOrder(orderId: Int?): OrderResponse = orderSplitApi.getOrder(orderId)

    override suspend fun getShippingAddress(
        orderId: Int?
    ): OrderResponse.ShippingAddress = orderSplitApi.getShippingAddress(orderId)

    override fun getOrderDetails(orderId: Int, callback: Callback<OrderResponse>) {
        // Same pass-through pattern as getCurrentOrder: both outcomes go to the caller's callback
        // unchanged.
        gatewayApi.getOrderDetails(orderId).enqueue(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>
            ) {
                callback.onResponse(call,response)
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }

    override suspend fun getOrderById(orderId: Int): OrderResponse {
        return gatewayApi.getOrderById(orderId)
    }

    override fun getTransactionHistory(callback: Callback<List<Transaction>>) {
        gatewayApi.getTransactionHistory().enqueue(callback)
    }

    override fun checkoutStart(callback: Callback<CheckOutStartResponseModel>) {
        gatewayApi.checkoutStart().enqueue(callback)
    }

    /**
     * The callback overload uses getPaymentMethods, and the Rx overload below uses the separate
     * getPaymentMethodsRx endpoint method.
     */
    override fun getPaymentMethods(orderId:Int,callback: Callback<List<PaymentMethodResponse>>) {
        gatewayApi.getPaymentMethods(orderId).enqueue(callback)
    }

    override  fun getPaymentMethods(orderId: Int): Single<List<PaymentMethodResponse>> {
        return gatewayApi.getPaymentMethodsRx(orderId)
    }

    override suspend fun getCountryPayments(): List<CountryPayments> {
        return gatewayApi.getCountryPayments()
    }

    /**
     * Sends the voucher through the gateway and returns UpdatedVoucherResponse; redeemVoucherApi
     * sends the same request type through orderSplitApi and returns a cart-quantity response.
     */
    override suspend fun redeemVoucher(orderId: Int, code: RedeemVoucherRequest): UpdatedVoucherResponse =
        gatewayApi.redeemVoucher(orderId, code)

    override suspend fun redeemVoucherApi(
        orderId: Int,
        code: RedeemVoucherRequest
    ): UpdateCartQtyResponse = orderSplitApi.redeemVoucher(orderId, code)

    override suspend fun getInvoices(): InvoiceResponse {
        return gatewayApi.getInvoices()
    }

    override fun editCakeMessage(id: Int, cakeMessage: String, callback: Callback<Void>) {
        // The message string is wrapped in EditCakeMessageRequest, and the Void callback reports
        // only status.
        gatewayApi.editCakeMessage(id, EditCakeMessageRequest(cakeMessage)).enqueue(callback)
    }

    override suspend fun getGiftWrapsForOrder(orderId: Int): GiftWrapListResponse =
        orderSplitApi.getGiftWrapsForOrder(orderId)

    /**
     * The card id is a String here, unlike the Int card ids used elsewhere in this class, and the
     * raw ResponseBody is returned unparsed.
     */
    override suspend fun deleteSavedCard(cardId: String): ResponseBody {
        return gatewayApi.deleteSavedCard(cardId)
    }

}
