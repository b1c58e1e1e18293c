/*
 * Declares the checkout operations a use case exposes, in three styles: RxJava calls take a
 * CompositeDisposable and a lambda and return a Disposable, callback calls take a CoroutineScope
 * and a nullable UseCaseResponse, and suspend functions return the result directly. Two distinct
 * UseCaseResponse types are used, the domain.base one and the fully qualified responseapimodel
 * one.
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
import com.q8.flowers.app.domain.base.UseCase
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import com.q8.flowers.app.util.UseCaseResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * Both type parameters of UseCase are Any, so the generic contract fixes no input or output type
 * here.
 */
interface ICheckoutUseCase: UseCase<Any, Any>{
    fun fetchData(orderId: Int?, scope: CoroutineScope, onResult: UseCaseResponse<OrderResponse>?)

    /**
     * The returned Disposable lets the caller cancel this one request apart from the rest of the
     * composite.
     */
    fun getMarketingData(
        disposables: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<CheckoutMarketingResponse>) -> Unit,
        orderId: Int
    ): Disposable

    fun submitOrder(
        compositeDisposable: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<SubmitOrderResponse>) -> Unit,
        orderId: Int,
        itemsParameters: SubmitOrderRequest
    ): Disposable

    fun getPaymentDetails(
        compositeDisposable: CompositeDisposable,
        onResponse: (com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse<ArrayList<PaymentMethodResponse>>) -> Unit,
        orderId: Int): Disposable

    /**
     * redeemVoucher and redeemVoucherApi take the same inputs but report different response types,
     * UpdatedVoucherResponse versus UpdateCartQtyResponse.
     */
    fun redeemVoucher(scope: CoroutineScope, orderId: Int, code: RedeemVoucherRequest, onResult: UseCaseResponse<UpdatedVoucherResponse>?)
    fun redeemVoucherApi(scope: CoroutineScope, orderId: Int, code: RedeemVoucherRequest, onResult: UseCaseResponse<UpdateCartQtyResponse>?)

    /**
     * Callback counterparts of getDateSlots, getTimeSlots and updateDateTimeDeliveryOrder below,
     * with the same parameters plus a scope and an optional callback.
     */
    fun invokeGettingDateSlots(scope: CoroutineScope, orderId: Int,onResult: UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>?)

    fun invokeGettingTimeSlots(scope: CoroutineScope, orderId: Int, dateString: String, onResult: UseCaseResponse<TimeSlotsResponse>?)

    fun invokeUpdatingDateTimeDeliveryOrder(
        scope: CoroutineScope,
        orderId: Int,
        orderDateTimeDelivery: OrderDateTimeRequestModel,
        onResult: UseCaseResponse<AddToCartResponse>?
    )

    /**
     * These return non-null values directly, so a failure can reach the caller only as a thrown
     * exception or inside the returned object.
     */
    suspend fun getDateSlots(orderId:Int) : ArrayList<ProductResponse.Product.DeliverySlotOverride>
    suspend fun getTimeSlots(orderId:Int, date:String) : TimeSlotsResponse
    suspend fun updateDateTimeDeliveryOrder(orderId:Int, orderDateTimeDelivery: OrderDateTimeRequestModel) : AddToCartResponse

    suspend fun getCardMessageForTracking(orderId:Int) : CardResponse

    suspend fun getWalletBalance(): WalletResponse

    /**
     * Wraps the raw ResponseBody in UseCaseResult instead of returning a parsed model like the
     * other suspend calls.
     */
    suspend fun deleteSavedCard(cardId : String): UseCaseResult<ResponseBody>

}
