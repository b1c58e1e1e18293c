/*
 * Declares the second-version order endpoints under the catalog/ and order/v2/ paths, covering
 * gift wraps, checkout, cart, shipping address and vouchers. Six methods suspend, returning the
 * decoded body and throwing on a non-2xx status. The other three, deleteCartItem, addToCartV2 and
 * updateCartQty, return Calls that the caller must execute or enqueue. Four annotations pass only
 * a message and leave key unset.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.request.order.RedeemVoucherRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.presentation.cart.model.UpdateCartQtyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderSplitApi {

    /**
     * Passes both key and message by name, unlike the message-only annotations below.
     */
    @RemoteLogErrors(
        key = "CART_SCREEN",
        message = "Gift wrap API failed")
    @GET("catalog/products/gift-wraps/order/{orderId}")
    suspend fun getGiftWrapsForOrder(
        @Path("orderId") orderId: Int
    ): GiftWrapListResponse


    /**
     * orderId defaults to null, and Retrofit omits a null query parameter, so getOrder() requests
     * order/v2/Checkout with no orderId at all.
     */
    @RemoteLogErrors(message = "API error occurred while fetching current order with split API.")
    @GET("order/v2/Checkout")
    suspend fun getOrder(
        @Query("orderId") orderId: Int? = null
    ): OrderResponse

    @RemoteLogErrors(message = "API error occurred while trying to delete cart item.")
    @DELETE("order/v2/cart/{cartId}/{orderId}")
    fun deleteCartItem(
        @Path("cartId") pid: Int, @Path("orderId") orderId: Int
    ): Call<UpdateCartQtyResponse>

    /**
     * Both flags become query text, so orderId 345, checkStock true and sendAnalytics false
     * request order/v2/Cart/345?checkStock=true&sendAnalytics=false.
     */
    @RemoteLogErrors(message = "API error occurred while fetching cart with split API.")
    @GET("order/v2/Cart/{orderId}")
    suspend fun getCart(
        @Path("orderId") orderId: Int, @Query("checkStock") checkStock: Boolean, @Query("sendAnalytics") sendAnalytics: Boolean
    ): OrderResponse.SplitCartResponse

    @RemoteLogErrors(message = "API error occurred while fetching current shipping address of order with split API.")
    @GET("order/v2/ShippingAddress/{orderId}")
    suspend fun getShippingAddress(
        @Path("orderId") orderId: Int? = null
    ): OrderResponse.ShippingAddress

    /**
     * The whole list is serialized as one JSON array and sent in a single request, which returns
     * one OrderResponse.
     */
    @RemoteLogErrors(key = "PRODUCTDETAILS_OLD", message = "Add multiple products to cart api failed.")
    @POST("order/v2/Cart/add-multiple-items")
    suspend fun addToCartMultiple(@Body body: List<AddToCartRequest>?): OrderResponse

    @RemoteLogErrors(key = "PRODUCTDETAILS_OLD", message = "Add to cart V2 api failed")
    @POST("order/v2/Cart")
    fun addToCartV2(@Body body: AddToCartRequest?): Call<AddToCartResponseV2>

    /**
     * The quantity is a path segment, so cartid 12, orderId 345 and qty 2 post to
     * order/v2/cart/12/345/qty/2.
     */
    @RemoteLogErrors(key = "CART_SCREEN", message = "API error occurred while trying to update quantity.")
    @POST("order/v2/cart/{cartid}/{orderId}/qty/{qty}")
    fun updateCartQty(
        @Path("cartid") cartid: Int, @Path("orderId") orderId: Int, @Path("qty") qty: Int
    ): Call<UpdateCartQtyResponse>

    /**
     * Has no RemoteLogErrors, and decodes the same UpdateCartQtyResponse type that quantity
     * updates return.
     */
    @POST("order/v2/Voucher/{orderId}/apply")
    suspend fun redeemVoucher(
            @Path("orderId") orderId:Int, @Body code: RedeemVoucherRequest
    ) :UpdateCartQtyResponse
}
