/*
 * Sends cart requests to the server and hands back the results without caching or changing them.
 * Two API interfaces are used: orderApi for the older cart endpoints and orderSplitApi for the
 * split-cart ones, such as addToCartV2, getCart, updateCartQty and addToCartMultiple. One
 * operation is often offered in several forms: enqueued with a Retrofit Callback, returned as an
 * RxJava Single, run as a suspend function, or returned as an unexecuted Call. The class keeps no
 * state beyond the two API references, so calls need no set order; the callback-style add methods
 * drop requests whose product id is not positive.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.network.OrderSplitApi
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

class CartRemoteDataSourceImpl(
    private val orderApi: OrderApi,
    private val orderSplitApi: OrderSplitApi
) : CartRemoteDataSource {
    /**
     * Builds the request from the raw arguments and enqueues it on orderApi.addToCart, with cartID
     * sent as orderId.
     */
    override fun addItemAddOnsToCart(
        proID: Int,
        cartID: Int,
        qty: Int,
        cakeMessage: String,
        callback: Callback<AddToCartResponse>
    ) {
        // Only product, quantity, order and message are set; every other field goes null. Unlike
        // addToCart, productId is not checked here.
        orderApi.addToCart(
            AddToCartRequest(
                productId = proID,
                quantity = qty,
                fulfilmentType = null,
                celebrityId = null,
                deliveryTime = null,
                deliveryDate = null,
                basketItems = null,
                cakeMessage = cakeMessage,
                orderId = cartID
            )
        ).enqueue(callback)
    }

    override fun addToCart(
        cartRequestModel: AddToCartRequest,
        callback: Callback<AddToCartResponse>
    ) {
        // A productId of 0 or less returns before any request is made, so callback gets neither
        // onResponse nor onFailure.
        if (cartRequestModel.productId <= 0)
            return

        orderApi.addToCart(cartRequestModel).enqueue(callback)
    }

    override fun addToCartV2(
        cartRequestModel: AddToCartRequest,
        callback: Callback<AddToCartResponseV2>
    ) {
        // Same guard as addToCart, but the request goes to the split API and the callback receives
        // AddToCartResponseV2.
        if (cartRequestModel.productId <= 0)
            return

        orderSplitApi.addToCartV2(cartRequestModel).enqueue(callback)
    }

    /**
     * A non-positive proID returns before the request object is built; the delegate checks it
     * again. Quantity is always 1 and orderId is null, and the other fields get fixed non-null
     * values rather than the nulls addItemAddOnsToCart sends.
     */
    override fun addToCart(proID: Int, callback: Callback<AddToCartResponse>) {
        if (proID <= 0)
            return
        addToCart(
            cartRequestModel = AddToCartRequest(
                productId = proID,
                quantity = 1,
                orderId = null,
                fulfilmentType = 0,
                celebrityId = -1,
                deliveryTime = -1,
                deliveryDate = "",
                basketItems = "",
                cakeMessage = "",
            ),
            callback = callback
        )
    }


    /**
     * Has no productId guard, unlike the callback overloads.
     */
    override suspend fun addToCart(addToCartRequestBody: AddToCartRequest): AddToCartResponse {
        // A non-2xx response throws HttpException.
        return orderApi.addToCart(addToCartRequestBody).await()
    }

    override fun updateCartItem(
        cartId: Int,
        orderId: Int,
        qty: Int,
        callback: Callback<UpdateItemInCartResponse>
    ) {
        // The wrapper forwards both outcomes, with the same call object, unchanged to the caller's
        // callback; deleteCartItem below wraps its call the same way.
        orderApi.updateCartItem(cartId, orderId, qty)
            .enqueue(object : Callback<UpdateItemInCartResponse> {
                override fun onResponse(
                    call: Call<UpdateItemInCartResponse>,
                    response: Response<UpdateItemInCartResponse>
                ) {
                    callback.onResponse(call, response)
                }

                override fun onFailure(call: Call<UpdateItemInCartResponse>, t: Throwable) {
                    callback.onFailure(call, t)
                }
            })
    }

    /**
     * Returns the API's Single as is; no scheduler or error mapping is applied here, so the
     * subscriber chooses threads and handles errors.
     */
    override fun updateQuantityCart(
        cartId: Int,
        orderId: Int,
        quantity: Int
    ): Single<UpdateItemInCartResponse> =
        orderApi.updateCartItemRx(cartId = cartId, orderId = orderId, qty = quantity)

    override fun deleteCartItem(
        cartId: Int,
        orderId: Int,
        callback: Callback<UpdateItemInCartResponse>
    ) {
        orderApi.deleteCartItem(cartId, orderId)
            .enqueue(object : Callback<UpdateItemInCartResponse> {
                override fun onResponse(
                    call: Call<UpdateItemInCartResponse>,
                    response: Response<UpdateItemInCartResponse>
                ) {
                    callback.onResponse(call, response)
                }

                override fun onFailure(call: Call<UpdateItemInCartResponse>, t: Throwable) {
                    callback.onFailure(call, t)
                }
            })
    }

    override fun deleteCartItem(cartId: Int, orderId: Int): Single<UpdateItemInCartResponse> {
        return orderApi.deleteCartItemRx(cartId = cartId, orderId = orderId)
    }

    override fun getCartSubscription(itemParameter: SubscriptionRequestModel): Single<AddToCartResponse> {
        return orderApi.getCartSubscription(itemParameter)
    }

    /**
     * checkStock and sendAnalytics pass through unchanged, and any exception from the API call
     * reaches the caller.
     */
    override suspend fun getCartItems(
        orderId: Int,
        checkStock: Boolean,
        sendAnalytics: Boolean
    ): OrderResponse.SplitCartResponse =
        orderSplitApi.getCart(orderId, checkStock, sendAnalytics)

    /**
     * Returns the Call without running it; nothing is sent until the caller executes or enqueues
     * it. deleteCartItemSplitApi below works the same way.
     */
    override fun updateCartQty(
        cartId: Int,
        orderId: Int,
        quantity: Int
    ): Call<UpdateCartQtyResponse> =
        orderSplitApi.updateCartQty(cartId, orderId, quantity)

    override fun deleteCartItemSplitApi(
        pid: Int,
        orderId: Int
    ): Call<UpdateCartQtyResponse> =
        orderSplitApi.deleteCartItem(pid = pid, orderId = orderId)

    /**
     * Same endpoint as deleteCartItem, but it suspends and returns the body. Errors are thrown
     * instead of reaching a callback.
     */
    override suspend fun deleteCartItemWithoutCallback(cartId: Int, orderId: Int): UpdateItemInCartResponse =
        orderApi.deleteCartItem(cartId = cartId, orderId = orderId).await()

    /**
     * Sends the whole list in one split-API request, and no productId check is made on its
     * entries.
     */
    override suspend fun addToCartMultiple(cartRequestModels: List<AddToCartRequest>): OrderResponse {
        return orderSplitApi.addToCartMultiple(cartRequestModels)
    }

}
