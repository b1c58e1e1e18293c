/*
 * Connects checkout requests to the order, delivery and user remote data sources, turning each
 * reply into a success or error result for the caller. Three methods use RxJava Singles: the
 * request runs on the io scheduler, the result is delivered on the Android main thread, and the
 * subscription is registered in the caller's CompositeDisposable, so clearing that container
 * cancels pending work and stops its callbacks. The suspend methods pass straight through to a
 * data source. The invoke-style and voucher methods launch work in a caller-supplied
 * CoroutineScope and report to an optional UseCaseResponse listener. deleteSavedCard instead
 * returns a UseCaseResult value.
 */
package com.q8.flowers.app.domain.usecases.payment

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.RedeemVoucherRequest
import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.CheckoutMarketingResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.SubmitOrderResponse
import com.q8.flowers.app.core.data.response.order.UpdatedVoucherResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.user.WalletResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getHttpExceptionString
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Keeps no mutable state beyond the three injected data sources, so each call runs on its own and
 * the methods need no particular order.
 */
class CheckoutUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource,
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource,
    private val userRemoteDataSource: UserRemoteDataSource
) : ICheckoutUseCase {
    /**
     * The apply block returns the same CompositeDisposable the caller passed in, after adding the
     * subscription to it. On success the emitted collection is copied into a new ArrayList to
     * match the callback's ArrayList type.
     */
    override fun getPaymentDetails(
        compositeDisposable: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<kotlin.collections.ArrayList<PaymentMethodResponse>>) -> Unit,
        orderId: Int) = compositeDisposable.apply {
        this.add(
            orderRemoteDataSource.getPaymentMethods(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ paymentMethodResponse ->
                    onResponse.invoke(SuccessResponse(ArrayList(paymentMethodResponse)))
                }, { throwable ->
                    if(throwable.message != null){
                        // Only an HTTP error whose throwable has a non-null message gets readable
                        // text, from getHttpExceptionString. That branch always uses the fixed
                        // value 400, whatever the real status, so a 500 reply is still reported
                        // with 400.
                        if (throwable is retrofit2.HttpException) {
                            onResponse.invoke(
                                ErrorResponse(
                                    error = ErrorModel(
                                        getHttpExceptionString(throwable),
                                        400,
                                        null,
                                        ErrorStatus.BAD_RESPONSE
                                    )
                                )
                            )
                        } else {
                            // A non-HTTP failure that has a message gets the same empty-text
                            // BAD_RESPONSE as a failure with no message.
                            onResponse.invoke(ErrorResponse(error = ErrorModel("", null, null, ErrorStatus.BAD_RESPONSE)))
                        }
                    } else {
                        onResponse.invoke(ErrorResponse(error = ErrorModel("", null, null, ErrorStatus.BAD_RESPONSE)))
                    }
                })
        )
    }


    /**
     * Unlike getPaymentDetails, failures here can carry the server's own category and code, taken
     * from the HTTP error body.
     */
    override fun submitOrder(
        compositeDisposable: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<SubmitOrderResponse>) -> Unit,
        orderId: Int,
        itemsParameters: SubmitOrderRequest,
    ) = compositeDisposable.apply {
        this.add(
            orderRemoteDataSource.submitPayment(orderId, itemsParameters).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            ).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe({ it ->
                onResponse.invoke(SuccessResponse(it))
            }, { throwable ->
                var errorModel = ErrorModel("", null, null, ErrorStatus.BAD_RESPONSE)

                // errorModel starts as a generic empty BAD_RESPONSE. It is replaced only when the
                // failure is an HTTP error whose body yields a non-null CheckoutErrorModel. Any
                // other failure, or a missing error body, keeps the default.
                if (throwable is retrofit2.HttpException) {
                    val errorBody = throwable.response()?.errorBody()
                    // The error body read above is what gets parsed. The response() check only
                    // decides whether parsing is attempted.
                    val checkoutModel: CheckoutErrorModel? = throwable.response()?.let {
                        errorBody?.let { it1 ->
                            it1.getCheckoutErrorModelFromException()
                        }
                    }

                    checkoutModel?.let {
                        // Passes the server's category and code through so callers can branch on
                        // them. A null message becomes an empty string rather than null.
                        errorModel = ErrorModel(
                            it.message ?: "",
                            it.errorCategory,
                            it.errorCode,
                            ErrorStatus.BAD_RESPONSE
                        )
                    }
                }

                // Exactly one error callback is made per failure, whichever branch built the
                // model.
                onResponse.invoke(
                    ErrorResponse(
                        error = errorModel
                    )
                )

            })
        )
    }

    /**
     * Subscribes with a full SingleObserver instead of the lambda form used above. The
     * subscription therefore reaches the container through onSubscribe, not through add on a
     * returned Disposable.
     */
    override fun getMarketingData(
        disposables: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<CheckoutMarketingResponse>) -> Unit,
        orderId: Int
    ) = disposables.apply {
        orderRemoteDataSource
            .getMarketingData(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CheckoutMarketingResponse> {
                override fun onSubscribe(d: Disposable) {
                    // onSubscribe runs before the request starts, so the Disposable is already in
                    // the container and clearing it can cancel the call at any point.
                    disposables.add(d)
                }

                override fun onSuccess(checkoutMarketingResponse: CheckoutMarketingResponse) {
                    onResponse.invoke(SuccessResponse(checkoutMarketingResponse))
                }

                // The throwable is never inspected. Every failure gives an empty message with 0 in
                // the second position and BAD_RESPONSE.
                override fun onError(e: Throwable) {
                    onResponse.invoke(
                        ErrorResponse(
                            error = ErrorModel(
                                "",
                                0,
                                null,
                                ErrorStatus.BAD_RESPONSE
                            )
                        )
                    )
                }

            })
    }

    /**
     * Suspends on the data source and lets any exception reach the caller unchanged.
     */
    override suspend fun getCardMessageForTracking(orderId: Int): CardResponse {
        return orderRemoteDataSource.getCardMessageForTracking(orderId)
    }

    override suspend fun getWalletBalance(): WalletResponse {
        return userRemoteDataSource.getWalletBalance()
    }

    /**
     * Copies the returned slots into an ArrayList. invokeGettingDateSlots hands this list to its
     * listener as is.
     */
    override suspend fun getDateSlots(orderId: Int): kotlin.collections.ArrayList<ProductResponse.Product.DeliverySlotOverride> {
        return ArrayList(deliveryRemoteDataSource.getOrderDateSlots(orderId))
    }

    override suspend fun getTimeSlots(orderId: Int, dateString: String): TimeSlotsResponse {
        return deliveryRemoteDataSource.getOrderTimeSlots(orderId, dateString)
    }

    /**
     * Exceptions propagate here. invokeUpdatingDateTimeDeliveryOrder is the wrapper that catches
     * them.
     */
    override suspend fun updateDateTimeDeliveryOrder(orderId : Int, orderDateTimeDelivery: OrderDateTimeRequestModel): AddToCartResponse {
        return deliveryRemoteDataSource.saveOrderDate(orderId, orderDateTimeDelivery)
    }

    /**
     * Returns at once. The outcome is reported later from the launched coroutine, on whatever
     * dispatcher the scope uses. A null onResult means the request still runs but its outcome is
     * dropped.
     */
    override fun redeemVoucher(
        scope: CoroutineScope,
        orderId: Int,
        code: RedeemVoucherRequest,
        onResult: UseCaseResponse<UpdatedVoucherResponse>?
    ) {
        scope.launch {
            try {
                val response = orderRemoteDataSource.redeemVoucher(orderId, code)
                onResult?.onSuccess(response)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                // Any other exception is turned into the listener's error type by
                // traceErrorException before onError is called.
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Follows the same launch, rethrow-cancellation and report pattern, delegating to getDateSlots
     * so the ArrayList copy happens there.
     */
    override fun invokeGettingDateSlots(
        scope: CoroutineScope,
        orderId: Int,
        onResult: UseCaseResponse<kotlin.collections.ArrayList<ProductResponse.Product.DeliverySlotOverride>>?
    ) {
        scope.launch {
            try {
                val dateSlots = getDateSlots(orderId)
                onResult?.onSuccess(dateSlots)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Follows the same pattern as invokeGettingDateSlots. dateString is forwarded unchanged
     * through getTimeSlots to the delivery data source.
     */
    override fun invokeGettingTimeSlots(
        scope: CoroutineScope,
        orderId: Int,
        dateString: String,
        onResult: UseCaseResponse<TimeSlotsResponse>?
    ) {
        scope.launch {
            try {
                val timeSlotsResponse = getTimeSlots(orderId, dateString)
                onResult?.onSuccess(timeSlotsResponse)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Wraps updateDateTimeDeliveryOrder in the same pattern. Success delivers the
     * AddToCartResponse that saveOrderDate returned.
     */
    override fun invokeUpdatingDateTimeDeliveryOrder(
        scope: CoroutineScope,
        orderId: Int,
        orderDateTimeDelivery: OrderDateTimeRequestModel,
        onResult: UseCaseResponse<AddToCartResponse>?
    ) {
        scope.launch {
            try {
                val orderDateTimeDeliveryResponse =
                    updateDateTimeDeliveryOrder(orderId, orderDateTimeDelivery)
                onResult?.onSuccess(orderDateTimeDeliveryResponse)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Loads order data through getOrderDataSuspend, with the same cancellation and error handling
     * as the other launchers.
     */
    override fun fetchData(
        orderId: Int?,
        scope: CoroutineScope,
        onResult: UseCaseResponse<OrderResponse>?
    ) {
        scope.launch {
            try {
                // The call takes no arguments, so the order fetched depends only on the data
                // source.
                val orderData = orderRemoteDataSource.getOrderDataSuspend()
                onResult?.onSuccess(orderData)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Differs from redeemVoucher only in the data source method called and the reply type,
     * UpdateCartQtyResponse.
     */
    override fun redeemVoucherApi(
        scope: CoroutineScope,
        orderId: Int,
        code: RedeemVoucherRequest,
        onResult: UseCaseResponse<UpdateCartQtyResponse>?
    ) {
        scope.launch {
            try {
                val response = orderRemoteDataSource.redeemVoucherApi(orderId, code)
                onResult?.onSuccess(response)
            } catch (e : CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e : Exception) {
                e.printStackTrace()
                onResult?.onError(e.traceErrorException())
            }
        }
    }

    /**
     * Returns its outcome instead of invoking a callback. Any Exception from the call becomes
     * UseCaseResult.Error holding that exception, and nothing is rethrown, so callers branch on
     * the result rather than using try/catch.
     */
    override suspend fun deleteSavedCard(cardId: String): UseCaseResult<ResponseBody> = try {
        val response = orderRemoteDataSource.deleteSavedCard(cardId)
        UseCaseResult.Success(response)
    } catch (e: Exception) {
        UseCaseResult.Error(e)
    }


}
