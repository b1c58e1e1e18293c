/*
 * Wraps subscription, cart, product and delivery remote calls as callback-style operations. Each
 * public method takes a reactive source from one of four data sources and runs it on the IO
 * scheduler. It delivers on the Android main thread and turns an emission into a SuccessResponse,
 * or a failure into an ErrorResponse, passed to onResponse. Every subscription is added to the
 * caller's CompositeDisposable, and that same container is returned, so the caller controls
 * cancellation of all requests registered in it. Failure handling differs by method: some report
 * non-HTTP errors through nonHttpErrorResponse while others report only HttpException, and the
 * code given is either the server status or a fixed 400.
 */
package com.q8.flowers.app.domain.usecases.subscription

import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionProductListResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurringResponseModel
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.SubscriptionRemoteDataSource
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.util.extentions.getHttpExceptionString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The four data sources are injected and held privately, and the class keeps no other state, so
 * each request is tracked only in the CompositeDisposable that the caller passes in.
 */
class SubscriptionUserCaseImpl(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource,
    private val subscriptionRemoteDataSource: SubscriptionRemoteDataSource
) :
    ISubscriptionUserCase {
    /**
     * Fetches delivery-date overrides for an order by its id. Once the caller disposes the
     * container, no further callback fires for this request.
     */
    override fun getOrderDeliveryDateAvailable(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>) -> Unit,
        orderId: Int
    ): Disposable {
        // subscribeOn moves the request onto the IO scheduler and observeOn switches back to the
        // main thread, so onResponse may touch UI directly. Without observeOn the callback would
        // run on an IO thread.
        deliveryRemoteDataSource.getOrderDateSlotsRx(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // HttpException failures with a non-null message carry the server status. Any other
                // error, such as a network or parsing failure, is reported with code 400.
                if (it !is HttpException) {
                    onResponse(nonHttpErrorResponse(it))
                } else if (it.message != null) {
                    if (it is HttpException) {
                        // For example, a 404 response yields an ErrorModel holding the string from
                        // getHttpExceptionString and code 404, while an HttpException whose
                        // message is null gets no callback at all.
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                // apply runs on the Disposable returned by subscribe and registers it, so clearing
                // or disposing the container cancels the in-flight request.
                compositeDisposable.add(this)
            }
        // Returns the container rather than the single subscription, so disposing the returned
        // value cancels every request added to it, not just this one.
        return compositeDisposable
    }

    /**
     * Saves the chosen delivery date and time for an order and reports the server's
     * AddToCartResponse. Its error handling matches getOrderDeliveryDateAvailable: non-HTTP
     * failures give code 400, and HTTP failures give the response status.
     */
    override fun saveSubscriptionDeliveryOption(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<AddToCartResponse>) -> Unit,
        orderId: Int,
        itemParameter: OrderDateTimeRequestModel
    ): Disposable {
        deliveryRemoteDataSource.saveOrderDateRx(orderId, itemParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                if (it !is HttpException) {
                    // Example: a dropped connection raising an IOException whose message is null
                    // yields an ErrorModel whose text is the exception's toString() and whose code
                    // is 400.
                    onResponse(nonHttpErrorResponse(it))
                } else if (it.message != null) {
                    if (it is HttpException) {
                        // Uses it.code(), so a server 422 surfaces as 422 rather than being
                        // replaced by a fixed value.
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Loads time slots for an order on a given date. The date string is forwarded unchanged, so
     * its format must match what getOrderTimeSlotsRx expects.
     */
    override fun getAvailableTimeSlot(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<TimeSlotsResponse>) -> Unit,
        orderId: Int,
        date: String
    ): Disposable {
        deliveryRemoteDataSource.getOrderTimeSlotsRx(orderId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // Only an HttpException with a non-null message reaches onResponse here. A network
                // or parsing error fails this path's checks, and the callback is not called for
                // that request.
                if (it.message != null) {
                    if (it is HttpException) {
                        // Reports the HTTP status taken from it.code().
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Removes one cart line, identified by cartId within orderId, and reports the resulting
     * UpdateItemInCartResponse.
     */
    override fun deleteCartItem(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<UpdateItemInCartResponse>) -> Unit,
        cartId: Int,
        orderId: Int
    ): Disposable {
        // Named arguments keep the two Int ids from being swapped, which the compiler would
        // otherwise accept.
        cartRemoteDataSource.deleteCartItem(
            cartId = cartId,
            orderId = orderId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // As in getAvailableTimeSlot, non-HTTP errors and HttpExceptions with a null
                // message produce no callback.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Sends a SubscriptionRequestModel to the cart data source and reports the resulting
     * AddToCartResponse.
     */
    override fun getCartSubscription(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<AddToCartResponse>) -> Unit,
        request: SubscriptionRequestModel
    ): Disposable {
        cartRemoteDataSource.getCartSubscription(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                if (it !is HttpException) {
                    onResponse(nonHttpErrorResponse(it))
                } else if (it.message != null) {
                    if (it is HttpException) {
                        // Unlike the methods that call it.code(), this branch reports 400 for
                        // every HTTP failure. A server 500, for example, still arrives as code
                        // 400, so callers cannot tell statuses apart by code.
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    400,
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Fetches recurring-subscription data for an order, with type forwarded as-is alongside
     * orderId.
     */
    override fun getSubscriptionRecurring(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<SubscriptionRecurringResponseModel>) -> Unit,
        orderId: Int,
        type: Int
    ): Disposable {
        subscriptionRemoteDataSource.getSubscriptionRecurring(
            orderId,type
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // Only HttpException failures with a message are reported, each with the fixed
                // code 400, and other errors produce no callback.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    400,
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Requests one page of subscription products for a subscription type. No paging state is kept
     * here, so the caller supplies page and advances it.
     */
    override fun getSubscriptionProducts(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<SubscriptionProductListResponse>) -> Unit,
        subscriptionType: Int,
        page: Int
    ): Disposable {

        productRemoteDataSource.getSubscriptionProducts(subscriptionType, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // Uses the same narrow error path with fixed code 400 as getSubscriptionRecurring.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    400,
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Sets the quantity of a cart line. The parameters reach updateQuantityCart positionally as
     * cartId, orderId, quantity, so their order must match that signature.
     */
    override fun updateQuantityCart(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<UpdateItemInCartResponse>) -> Unit,
        cartId: Int,
        orderId: Int,
        quantity: Int
    ): Disposable {
        cartRemoteDataSource.updateQuantityCart(cartId, orderId, quantity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // Uses the same two-branch handling as saveSubscriptionDeliveryOption: non-HTTP
                // errors get 400, and HTTP errors keep their status.
                if (it !is HttpException) {
                    onResponse(nonHttpErrorResponse(it))
                } else if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Lists care products for a product id and wraps them in an ArrayList before calling back.
     */
    override fun getSubscriptionProductCareList(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<ArrayList<CareProduct>>) -> Unit,
        productId: Int
    ): Disposable {
        productRemoteDataSource.getSubscriptionProductCareList(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // ArrayList(it) copies the emitted collection into a new ArrayList to match the
                // callback type. The copy is shallow, so the elements themselves are shared with
                // the source.
                onResponse(
                    SuccessResponse(
                        value = ArrayList(it)
                    )
                )
            }, {
                // Reports HTTP failures with the fixed code 400 and gives no callback for non-HTTP
                // errors.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    400,
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Lists favorite entries for a product, typed as SubProductCareResponse.
     */
    override fun getSubscriptionProductFavoriteList(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<ArrayList<SubProductCareResponse>>) -> Unit,
        productId: Int
    ): Disposable {
        productRemoteDataSource.getSubscriptionProductFavoriteList(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Makes the same shallow ArrayList copy as getSubscriptionProductCareList.
                onResponse(
                    SuccessResponse(
                        value = ArrayList(it)
                    )
                )
            }, {
                // Unlike getSubscriptionProductCareList, this reports the real HTTP status through
                // it.code().
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Loads a single subscription product by id and passes the emitted SubscriptionProduct on
     * without conversion.
     */
    override fun getSubscriptionProductById(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<SubscriptionProduct>) -> Unit,
        productId: Int
    ): Disposable {

        productRemoteDataSource.getSubscriptionProductById(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = it
                    )
                )
            }, {
                // Reports HTTP failures with code 400 whatever status the server returned, and
                // other failures produce no callback.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    400,
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        return compositeDisposable
    }

    /**
     * Loads size options for customizing a product through getSizeCustomizationProduct.
     */
    override fun getSizeCustomizeProduct(
        compositeDisposable: CompositeDisposable,
        onResponse: (response: UseCaseResponse<ArrayList<SizeResponseModel>>) -> Unit,
        productId: Int
    ): Disposable {

        productRemoteDataSource.getSizeCustomizationProduct(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(
                    SuccessResponse(
                        value = ArrayList(it)
                    )
                )
            }, {
                // HTTP failures keep their status code here, while non-HTTP failures produce no
                // callback.
                if (it.message != null) {
                    if (it is HttpException) {
                        onResponse(
                            ErrorResponse(
                                error = ErrorModel(
                                    getHttpExceptionString(it),
                                    it.code(),
                                    null,
                                    ErrorStatus.BAD_RESPONSE
                                )
                            )
                        )
                    }

                }

            }).apply {
                compositeDisposable.add(this)
            }
        // Like every public method here, this returns the shared container rather than the
        // request's own Disposable.
        return compositeDisposable
    }

    /** A network or parsing failure, reported with code 400 and the throwable's message. */
    private fun <T> nonHttpErrorResponse(error: Throwable): ErrorResponse<T> =
        ErrorResponse(
            error = ErrorModel(
                error.message ?: error.toString(),
                400,
                null,
                ErrorStatus.BAD_RESPONSE
            )
        )
}
