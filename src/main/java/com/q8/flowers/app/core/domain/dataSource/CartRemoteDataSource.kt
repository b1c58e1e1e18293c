/*
 * Declares remote cart operations: adding items singly, with add-ons or in batches, updating
 * quantities, deleting items, and reading the subscription and cart contents. Four calling styles
 * are mixed: Retrofit callbacks, RxJava Single, unexecuted Retrofit Call objects and suspend
 * functions. Several operations appear in more than one style, such as addToCart in three
 * overloads and deleteCartItem in two. Update and delete calls identify an item by both cart id
 * and order id.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse

import io.reactivex.Single

import retrofit2.Call

interface CartRemoteDataSource {
    fun addToCartV2(cartRequestModel: AddToCartRequest, callback: retrofit2.Callback<AddToCartResponseV2>)
    fun addToCart(cartRequestModel: AddToCartRequest,callback: retrofit2.Callback<AddToCartResponse>);
    /**
     * In this Rx form the result arrives through the returned Single rather than a callback.
     */
    fun getCartSubscription(itemParameter: SubscriptionRequestModel): Single<AddToCartResponse>
    fun addItemAddOnsToCart(
        proID: Int,
        cartID: Int,
        qty: Int,
        cakeMessage: String,
        callback: retrofit2.Callback<AddToCartResponse>,
    );
    fun deleteCartItem(cartId: Int, orderId: Int, callback: retrofit2.Callback<UpdateItemInCartResponse>)
    fun deleteCartItem(cartId: Int, orderId: Int): Single<UpdateItemInCartResponse>

    fun updateCartItem(
        cartId: Int,
        orderId: Int,
        qty: Int,
        callback: retrofit2.Callback<UpdateItemInCartResponse>
    )

    fun updateQuantityCart(
        cartId: Int,
        orderId: Int,
        quantity: Int
    ): Single<UpdateItemInCartResponse>

    /**
     * Returns a Retrofit Call, which the caller must execute or enqueue to get the result.
     */
    fun updateCartQty(cartId: Int, orderId: Int, quantity: Int): Call<UpdateCartQtyResponse>

    fun deleteCartItemSplitApi(pid: Int, orderId: Int): Call<UpdateCartQtyResponse>
    fun addToCart(proID: Int, callback: retrofit2.Callback<AddToCartResponse>)

    suspend fun addToCart(addToCartRequestBody: AddToCartRequest): AddToCartResponse
    /**
     * One OrderResponse comes back for the whole batch, not one per request.
     */
    suspend fun addToCartMultiple(
        cartRequestModels: List<AddToCartRequest>
    ): OrderResponse
    suspend fun getCartItems(
        orderId: Int,
        checkStock: Boolean,
        sendAnalytics: Boolean
    ): OrderResponse.SplitCartResponse
    suspend fun deleteCartItemWithoutCallback(
        cartId: Int,
        orderId: Int
    ): UpdateItemInCartResponse
}
