/*
 * Routes wish-list and back-in-stock notification requests to ProductApi. The callback methods
 * enqueue the Retrofit Call, so results arrive asynchronously. The suspend overloads of add and
 * remove await the same endpoints and throw on failure instead. Each method gets a new Call from
 * the API, because a Retrofit Call can run only once.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.wishList.ProductNotifyRequest
import com.q8.flowers.app.core.data.response.product.ProductNotifyResponse
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.data.response.wishList.WishlistResponse
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.network.ProductApi
import retrofit2.Callback
import retrofit2.await

class WishListRemoteDataSourceImpl(private val productApi: ProductApi): WishListRemoteDataSource {
    override fun getWishList(page: Int, callback: Callback<WishlistResponse>) {
        productApi.getWishList(page).enqueue(callback)
    }

    override fun addToWishList(pid: Int, callback: Callback<ModifyWishListItemResponse>) {
        productApi.addToWishList(pid).enqueue(callback)
    }

    /**
     * Coroutine counterpart of the callback overload above, and it hits the same endpoint.
     */
    override suspend fun addToWishList(productId: Int): ModifyWishListItemResponse =
        productApi.addToWishList(productId).await()

    override fun removeFromWishList(pid: Int, callback: Callback<ModifyWishListItemResponse>) {
        productApi.removeFromWishList(pid).enqueue(callback)
    }

    override suspend fun removeFromWishList(productId: Int): ModifyWishListItemResponse =
        productApi.removeFromWishList(productId).await()

    /**
     * Wraps the email in a ProductNotifyRequest body and passes the product id alongside it.
     */
    override fun applyNotify(pid: Int, email: String, callback: Callback<ProductNotifyResponse>) {
        productApi.applyNotify(pid, ProductNotifyRequest(email)).enqueue(callback)
    }

    override fun getNotifyStatus(pid: Int, callback: Callback<ProductNotifyResponse>) {
        productApi.getNotifyStatus(pid).enqueue(callback)
    }
}
