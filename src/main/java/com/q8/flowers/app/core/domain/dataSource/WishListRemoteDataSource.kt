/*
 * Declares wishlist calls. Add and remove exist both as suspend functions and as callback
 * overloads, and all four yield ModifyWishListItemResponse. Beside them are a paged wishlist fetch
 * and product notify calls.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.response.product.ProductNotifyResponse
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.data.response.wishList.WishlistResponse
import retrofit2.Callback

interface WishListRemoteDataSource {
    suspend fun addToWishList(productId: Int): ModifyWishListItemResponse
    suspend fun removeFromWishList(productId: Int): ModifyWishListItemResponse
    fun removeFromWishList(pid: Int, callback: Callback<ModifyWishListItemResponse>)
    fun addToWishList(pid: Int, callback: Callback<ModifyWishListItemResponse>)
    /**
     * page selects which wishlist page the callback receives.
     */
    fun getWishList(page: Int, callback: Callback<WishlistResponse>)
    /**
     * Takes the product id and an email, and reports a ProductNotifyResponse, the same type
     * getNotifyStatus returns.
     */
    fun applyNotify(pid: Int, email: String, callback: Callback<ProductNotifyResponse>)
    fun getNotifyStatus(pid: Int, callback: Callback<ProductNotifyResponse>)
}
