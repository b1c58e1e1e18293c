/*
 * Declares the subscription use cases: paging and loading subscription products with their care,
 * favorite and size lists, reading recurring details, delivery dates and time slots for an order,
 * and changing the cart by adding, deleting, changing quantity and saving a delivery option. Every
 * method has the same RxJava shape. The caller passes a CompositeDisposable and a callback that
 * receives a UseCaseResponse wrapping the typed result, and gets back a Disposable it can dispose
 * to cancel the call. Order-level calls identify the order by an Int orderId, and cart edits add a
 * cartId.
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
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface ISubscriptionUserCase {

    /**
     * Lists subscription products for one subscriptionType, one page at a time.
     */
    fun getSubscriptionProducts(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<SubscriptionProductListResponse>) -> Unit,
        subscriptionType: Int,
        page: Int
    ): Disposable

    /**
     * Loads a single subscription product by its id.
     */
    fun getSubscriptionProductById(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<SubscriptionProduct>) -> Unit,
        productId: Int
    ): Disposable


    /**
     * The care list arrives as an ArrayList of CareProduct for the given product id.
     */
    fun getSubscriptionProductCareList(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<ArrayList<CareProduct>>) -> Unit,
        productId: Int
    ): Disposable

    /**
     * The favorite list is typed as SubProductCareResponse items, unlike the CareProduct items of
     * the care list.
     */
    fun getSubscriptionProductFavoriteList(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<ArrayList<SubProductCareResponse>>) -> Unit,
        productId: Int
    ): Disposable

    /**
     * Recurring details are looked up by order id together with a type code.
     */
    fun getSubscriptionRecurring(

        disposable: CompositeDisposable,
        response: (UseCaseResponse<SubscriptionRecurringResponseModel>) -> Unit,
        orderId: Int,
        type: Int
    ): Disposable

    /**
     * Takes a full request model rather than an id, and yields an AddToCartResponse, the same
     * result type as saveSubscriptionDeliveryOption.
     */
    fun getCartSubscription(

        disposable: CompositeDisposable,
        response: (UseCaseResponse<AddToCartResponse>) -> Unit,
        itemParameter: SubscriptionRequestModel,
    ): Disposable

    /**
     * Size options for a product come back as a list of SizeResponseModel.
     */
    fun getSizeCustomizeProduct(
        disposable: CompositeDisposable,
        response: (UseCaseResponse<ArrayList<SizeResponseModel>>) -> Unit,
        productId: Int
    ): Disposable

    /**
     * Available delivery dates for an order reuse the product's DeliverySlotOverride type.
     */
    fun getOrderDeliveryDateAvailable(
        disposable: CompositeDisposable,
        response: (UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>) -> Unit,
        orderId: Int
    ): Disposable

    /**
     * Time slots are requested for one order and one date, with the date given as a String.
     */
    fun getAvailableTimeSlot(
        disposable: CompositeDisposable,
        response: (UseCaseResponse<TimeSlotsResponse>) -> Unit,
        orderId: Int,
        date: String
    ): Disposable

    /**
     * Removing a cart line needs both the cartId and the orderId, and it shares
     * UpdateItemInCartResponse with updateQuantityCart.
     */
    fun deleteCartItem(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<UpdateItemInCartResponse>) -> Unit,
        cartId: Int,
        orderId: Int

    ): Disposable

    fun updateQuantityCart(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<UpdateItemInCartResponse>) -> Unit,
        cartId: Int,
        orderId: Int,
        quantity: Int
    ): Disposable

    fun saveSubscriptionDeliveryOption(
        disposable: CompositeDisposable,
        response: (value: UseCaseResponse<AddToCartResponse>) -> Unit,
        orderId: Int,
        itemParameter: OrderDateTimeRequestModel,
    ): Disposable
}
