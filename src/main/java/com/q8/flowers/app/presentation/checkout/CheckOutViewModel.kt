/*
 * Drives the checkout screen: it loads payment methods, marketing data, the order, delivery dates
 * and time slots and the wallet balance, and it submits the order, redeems vouchers and deletes
 * saved cards. Each request goes through ICheckoutUseCase in one of three ways: a UseCaseResponse
 * callback object, a method reference to one of the private execute handlers that receive an
 * ApiResponse, or a coroutine. Results are written into LiveData, StateFlow or shared-flow holders
 * that the screen reads through the getters. The USE_NEW_CART_UPDATE_APIS flag picks the voucher
 * endpoint and decides whether a fetched order is also stored in DataHelper.
 */
package com.q8.flowers.app.presentation.checkout

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.RedeemVoucherRequest
import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.delivery.AreaResponseModel
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.CheckoutMarketingResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.core.data.response.order.SubmitOrderResponse
import com.q8.flowers.app.core.data.response.order.UpdatedVoucherResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.user.WalletResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.domain.model.request.DateTimeOrderDeliveryRequest
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse as ApiResponse
import com.q8.flowers.app.domain.usecases.payment.ICheckoutUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getHttpExceptionString
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException

/**
 * Every setter assigns LiveData.value, which the library allows only on the main thread, so each
 * callback that reaches a setter has to run there.
 */
class CheckOutViewModel(private val checkoutUseCase: ICheckoutUseCase) : BaseViewModel() {
    private val mCheckOutCloseDateTimeDialog = MutableLiveData<DateTimeOrderDeliveryRequest>()
    private val mPaymentMethodsObserver = MutableLiveData<ArrayList<PaymentMethodResponse>>()
    private val areasObserver = MutableLiveData<AreaResponseModel>()
    private val mSubmitPaymentObserver = MutableLiveData<SubmitOrderResponse>()
    private val mSubmitNoteObserver = MutableLiveData<SubmitNoteResponse>()
    /**
     * Public and reassignable. It holds null after a failed marketing request and the response
     * after a successful one.
     */
    var mMarketingData = MutableLiveData<CheckoutMarketingResponse>()
    private val walletBalanceLiveData: MutableLiveData<Double> = MutableLiveData()
    /**
     * Starts as an empty list, so observers see no dates until changeDateSlots succeeds.
     */
    private val dateObserver = MutableLiveData<ArrayList<ProductResponse.Product.DeliverySlotOverride>>(ArrayList())
    /**
     * Starts with an empty TimeSlotsResponse(). It is nullable because changeTimeSlots sets null
     * while a new date's slots load.
     */
    private val stateTimeSlotFlow: MutableStateFlow<TimeSlotsResponse?> = MutableStateFlow(TimeSlotsResponse())
    private val updateDateTimeDeliveryObserver = MutableLiveData<AddToCartResponse>()
    private val voucherCodeObserver = MutableLiveData<UpdatedVoucherResponse>()
    /**
     * Both voucher paths in redeemVoucher send their error message here, whichever endpoint the
     * feature flag picks.
     */
    val voucherCodeErrorObserver = MutableLiveData<String>()
    val errorTypeSubmitOrder = MutableLiveData<ErrorModel>()
    /**
     * Only ever set to true in this class: once for every submit result, success or failure, and
     * again in clearResponse.
     */
    internal val orderCompletionObserver = MutableLiveData<Boolean>()
    private val orderData = MutableLiveData<OrderResponse>()
    /**
     * Filled only by the new-API branch of redeemVoucher. The old branch fills voucherCodeObserver
     * instead.
     */
    val voucherResponseObserver: MutableLiveData<UpdateCartQtyResponse> = MutableLiveData()

    /**
     * Emits a pair of the saved card id and whether deleteSavedCard succeeded for that id.
     */
    var savedCardDeleted = mutableSharedFlow<Pair<String, Boolean>>()

    var currentOrder = mutableSharedFlow<OrderResponse>()
    /**
     * Returns the first element of currentOrder's replay cache, or a fresh OrderResponse() when
     * nothing has been emitted yet. This class never emits into currentOrder itself.
     */
    fun getSavedOrder() = currentOrder.replayCache.firstOrNull() ?: OrderResponse()

    private fun setOrderData(res: OrderResponse) {
        orderData.value = res
    }

    /**
     * The LiveData that fetchCurrentOrder fills on success.
     */
    fun fetchOrderData(): MutableLiveData<OrderResponse> = orderData

    fun getPaymentMethods(orderId: Int) {
        // Passes the base class's disposables and executeGettingPaymentMethods as the handler for
        // the result.
        checkoutUseCase.getPaymentDetails(disposables, ::executeGettingPaymentMethods, orderId)
    }

    /**
     * The request body is built by the caller's lambda from token, bin and saveCard, so this class
     * does not depend on how those map onto SubmitOrderRequest.
     */
    fun submitOrder(orderId: Int, token: String, bin: String, saveCard: Boolean, itemsParameters: (String, String, Boolean) -> SubmitOrderRequest) {
        val orderRequest: SubmitOrderRequest = itemsParameters(token, bin, saveCard)
        // The outcome, success or failure, is handled by executeSubmittingOrder.
        checkoutUseCase.submitOrder(disposables,::executeSubmittingOrder, orderId, orderRequest)
    }

    fun getMarketingData(orderId: Int) {
        // The response goes to executeMarketingDataApi, which publishes null on failure.
        checkoutUseCase.getMarketingData(disposables, ::executeMarketingDataApi, orderId)
    }

    fun setVoucherCode(value: UpdatedVoucherResponse) {
        voucherCodeObserver.value = value
    }

    fun setVoucherCodeError(value: String) {
        voucherCodeErrorObserver.value = value
    }

    private fun setPaymentMethods(value: ArrayList<PaymentMethodResponse>) {
        mPaymentMethodsObserver.value = value
    }

    private fun setSubmittingOrder(value: SubmitOrderResponse?) {
        mSubmitPaymentObserver.value = value
    }

    private fun setSubmittingNoteCheckOut(value: SubmitNoteResponse?) {
        mSubmitNoteObserver.value = value
    }

    private fun setMarketingResponse(checkoutMarketingResponse: CheckoutMarketingResponse?) {
        mMarketingData.value = checkoutMarketingResponse
    }

    fun setTimeCloseDialog(value: DateTimeOrderDeliveryRequest) {
        mCheckOutCloseDateTimeDialog.value = value
    }

    fun getVoucherCode(): MutableLiveData<UpdatedVoucherResponse> {
        return voucherCodeObserver
    }

    fun getTimeClosedDialog(): MutableLiveData<DateTimeOrderDeliveryRequest> {
        return mCheckOutCloseDateTimeDialog
    }

    fun getSubmittingNoteCheckOut(): MutableLiveData<SubmitNoteResponse> {
        return mSubmitNoteObserver
    }

    fun getResultOfSubmitOrder(): MutableLiveData<SubmitOrderResponse> {
        return mSubmitPaymentObserver
    }

    fun getPaymentMethods(): MutableLiveData<ArrayList<PaymentMethodResponse>> {
        return mPaymentMethodsObserver
    }

    fun getWalletBalance(): MutableLiveData<Double> {
        return walletBalanceLiveData
    }

    /**
     * Requests the card message and the wallet balance in parallel inside supervisorScope. A
     * failure in one async therefore does not cancel the other or the launched coroutine, and each
     * await is wrapped on its own.
     */
    fun getOrderAndUserData(orderId: Int) {
        viewModelScope.launch {
            supervisorScope {
                val deferredCard = async {
                    checkoutUseCase.getCardMessageForTracking(orderId)
                }
                val deferredWallet = async {
                    checkoutUseCase.getWalletBalance()
                }

                // An HttpException keeps its server status code and its parsed body text. Any
                // other exception becomes code 400 with its message. For example, an HTTP 404
                // yields an ErrorModel with code 404, while a timeout yields code 400.
                val cardResponse: ApiResponse<CardResponse> = try {
                    SuccessResponse(deferredCard.await())
                } catch (e: Exception) {
                    if (e is HttpException)
                        ErrorResponse(
                            ErrorModel(
                                getHttpExceptionString(e),
                                e.code(), null, ErrorStatus.BAD_RESPONSE
                            )
                        )
                    else ErrorResponse(ErrorModel(e.message, 400, null, ErrorStatus.BAD_RESPONSE))
                }

                // Every wallet failure is mapped to code 400, because only the fact of failure is
                // used further down.
                val walletResponse: ApiResponse<WalletResponse> = try {
                    SuccessResponse(deferredWallet.await())
                } catch (e: Exception) {
                    ErrorResponse(ErrorModel(e.message, 400, null, ErrorStatus.BAD_RESPONSE))
                }

                // The card result is used only for analytics. When the message text is present, it
                // is sent as "cardMessage" together with the current state of the Firebase tracker
                // flag. Failures are ignored.
                when (cardResponse){
                    is SuccessResponse -> {
                        cardResponse.value.data?.messageText?.let {
                            AnalyticsManager.Firebase.setPurchase(
                                bundleOf("cardMessage" to it),
                                FeatureFlagEnabler.isFeatureEnabled(
                                    FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
                                )
                            )
                        }
                    }
                    is ErrorResponse -> {}
                    else -> {}
                }

                when (walletResponse) {
                    is SuccessResponse -> {
                        // The wallet's balance field becomes the value observed by the screen.
                        walletBalanceLiveData.value = walletResponse.value.balance
                    }
                    is ErrorResponse -> {
                        // A failed request is published as a balance of 0.0, the same value a
                        // genuinely empty wallet would show.
                        walletBalanceLiveData.value = 0.0
                    }
                    else -> Unit
                }
            }
        }
    }

    fun setDateObserver(it: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
        dateObserver.value = it
    }

    fun getDate(): MutableLiveData<ArrayList<ProductResponse.Product.DeliverySlotOverride>> {
        return dateObserver
    }

    fun setTimeMutableFlow(slotesResponse: TimeSlotsResponse?) {
        stateTimeSlotFlow.value = slotesResponse
    }

    fun getTimeMutableFlow() : StateFlow<TimeSlotsResponse?> {
        return stateTimeSlotFlow
    }

    /**
     * On success the whole date list in dateObserver is replaced. An error is reported only when
     * both apiError and its message are non-null.
     */
    fun changeDateSlots(orderId: Int) {
        checkoutUseCase.invokeGettingDateSlots(
            viewModelScope,
            orderId,
            object :
                UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>> {
                override fun onSuccess(result: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
                    setDateObserver(result)
                }

                override fun onError(apiError: ApiError?) {
                    apiError?.let {
                        it.message?.let { it1 -> setErrorMutableLiveData(it1) }
                    }
                }
            })
    }

    fun redeemVoucher(orderId: Int, code: String) {
        val request = RedeemVoucherRequest(code = code)
        // The flag selects both the endpoint and the result type: UpdateCartQtyResponse goes to
        // voucherResponseObserver, and UpdatedVoucherResponse goes to voucherCodeObserver.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS)) {
            checkoutUseCase.redeemVoucherApi(
                viewModelScope, orderId,
                request,
                object : UseCaseResponse<UpdateCartQtyResponse> {
                    override fun onSuccess(result: UpdateCartQtyResponse) {
                        voucherResponseObserver.value = result
                    }

                    override fun onError(apiError: ApiError?) {
                        apiError?.let {
                            // Only non-null messages reach voucherCodeErrorObserver. A null
                            // apiError or message leaves it unchanged.
                            it.message?.let { it1 -> setVoucherCodeError(it1) }
                        }
                    }
                })

        } else {
            checkoutUseCase.redeemVoucher(
                viewModelScope, orderId,
                request,
                object : UseCaseResponse<UpdatedVoucherResponse> {
                    override fun onSuccess(result: UpdatedVoucherResponse) {
                        setVoucherCode(result)
                    }

                    override fun onError(apiError: ApiError?) {
                        apiError?.let {
                            // Same error handling as the new-API branch, so the screen reads
                            // voucher errors from one place.
                            it.message?.let { it1 -> setVoucherCodeError(it1) }
                        }
                    }
                })

        }
    }

    /**
     * orderId is nullable and is passed through to the use case as is.
     */
    fun fetchCurrentOrder(orderId: Int?) {
        checkoutUseCase.fetchData(orderId, viewModelScope, object : UseCaseResponse<OrderResponse> {
            override fun onSuccess(result: OrderResponse) {
                // With the new cart APIs enabled, the order is not copied into DataHelper and
                // reaches observers only through orderData.
                if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS))
                    DataHelper.setCurrentOrder(result)
                setOrderData(result)
            }

            // Failures are ignored, so orderData keeps whatever it held before.
            override fun onError(apiError: ApiError?) {
            }
        })
    }

    fun changeTimeSlots(orderId: Int, date: String) {
        // Clears the slots before requesting, so collectors do not keep showing the previous
        // date's slots. If the request fails, the value stays null.
        setTimeMutableFlow(null)
        checkoutUseCase.invokeGettingTimeSlots(
            viewModelScope,
            orderId,
            date,
            object :
                UseCaseResponse<TimeSlotsResponse> {
                override fun onSuccess(result: TimeSlotsResponse) {
                    setTimeMutableFlow(result)
                }

                override fun onError(apiError: ApiError?) {
                    apiError?.let {
                        it.message?.let { it1 -> setErrorMutableLiveData(it1) }
                    }
                }
            })
    }

    /**
     * The server's AddToCartResponse is published through updateDateTimeDeliveryObserver, and
     * errors go to the base class's error LiveData.
     */
    fun updateDateTimeDeliveryOrder(
        orderId: Int,
        orderDateTimeDelivery: OrderDateTimeRequestModel
    ) {
        checkoutUseCase.invokeUpdatingDateTimeDeliveryOrder(
            viewModelScope,
            orderId,
            orderDateTimeDelivery,
            object :
                UseCaseResponse<AddToCartResponse> {
                override fun onSuccess(result: AddToCartResponse) {
                    setDateTimeDeliveryUpdated(result)
                }

                override fun onError(apiError: ApiError?) {
                    apiError?.let {
                        it.message?.let { it1 -> setErrorMutableLiveData(it1) }
                    }
                }
            })
    }

    private fun setErrorTypeSubmitOrder(error: ErrorModel){
        errorTypeSubmitOrder.value = error
    }

    private fun setDateTimeDeliveryUpdated(result: AddToCartResponse) {
        updateDateTimeDeliveryObserver.value = result
    }

    fun getDateTimeDeliveryUpdated(): MutableLiveData<AddToCartResponse> {
        return updateDateTimeDeliveryObserver
    }

    /**
     * Handler passed as a method reference from getPaymentMethods(orderId). A null error message
     * reports nothing.
     */
    private fun executeGettingPaymentMethods(responseReceip: ApiResponse<ArrayList<PaymentMethodResponse>>) {
        when (responseReceip) {
            is ErrorResponse -> {
                // The error message is reported, and mPaymentMethodsObserver keeps its previous list.
                responseReceip.error.message?.let { setErrorMutableLiveData(it) }
            }
            is SuccessResponse -> {
                setPaymentMethods(responseReceip.value)
            }
        }
    }

    private fun executeSubmittingOrder(responseReceip: ApiResponse<SubmitOrderResponse>) {
        // Set before the branch so that observers are told the submission finished whether it
        // succeeded or failed.
        orderCompletionObserver.value = true
        when (responseReceip) {
            is ErrorResponse -> {

                // The analytics purchase data is cleared only when the Firebase tracker flag is
                // on, and the same flag value is also passed to clearPurchase.
                if (FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
                    )
                ) {
                    AnalyticsManager.Firebase.clearPurchase(
                        FeatureFlagEnabler.isFeatureEnabled(
                            FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
                        )
                    )
                }
                // The full ErrorModel, with code and status, goes to errorTypeSubmitOrder rather
                // than to the shared error message LiveData.
                setErrorTypeSubmitOrder(responseReceip.error)
            }
            is SuccessResponse -> {
                // Only a success fills mSubmitPaymentObserver. A failure leaves its previous value
                // in place.
                setSubmittingOrder(responseReceip.value)
            }
        }
    }

    private fun executeSubmittingNote(responseReceip: ApiResponse<SubmitNoteResponse>) {
        when (responseReceip) {
            is ErrorResponse -> {
                responseReceip.error.message?.let { setErrorMutableLiveData(it) }
            }
            is SuccessResponse -> {
                setSubmittingNoteCheckOut(responseReceip.value)
            }
        }
    }

    /**
     * Handler for getMarketingData. The when covers only ErrorResponse and SuccessResponse, and a
     * failure publishes null so observers can tell that no marketing data is available.
     */
    private fun executeMarketingDataApi(response: ApiResponse<CheckoutMarketingResponse>) {
        when (response) {
            is ErrorResponse -> {
                setMarketingResponse(null)
            }
            is SuccessResponse -> {
                setMarketingResponse(response.value)
            }
        }
    }

    /**
     * Resets the submit result to null and the note to a SubmitNoteResponse built from two empty
     * strings, so a later observer does not read the previous submission. It also sets
     * orderCompletionObserver to true.
     */
    fun clearResponse() {
        setSubmittingOrder(null)
        setSubmittingNoteCheckOut(SubmitNoteResponse("", ""))
        orderCompletionObserver.value = true
    }

    fun deleteSavedCard(savedCardId: String) {
        // Runs in the base class's launch. A Success result emits the card id with true, an Error
        // result emits it with false, and any other result type emits nothing.
        launch {
            val response = checkoutUseCase.deleteSavedCard(savedCardId)
            (response as? UseCaseResult.Success)?.let {
                it.data
                savedCardDeleted.setNewValue(savedCardId to true)
            }
            (response as? UseCaseResult.Error)?.let {
                val error = it.exception
                savedCardDeleted.setNewValue(savedCardId to false)
            }
        }
    }
}
