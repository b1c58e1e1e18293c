/*
 * Each method passes its arguments to one of three remote sources, chosen by the kind of data:
 * product, wish list or cart. The repository keeps no state beyond those sources, so its calls
 * need no set order.
 */
package com.q8.flowers.app.presentation.productdetails.data.repository

import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.util.UseCaseResult

/**
 * What the product details screen loads besides the product itself. Calls throw on failure,
 * except product care, which comes back as a UseCaseResult.
 */
class ProductDetailsRepository(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val wishListRemoteDataSource: WishListRemoteDataSource,
    private val cartRemoteDataSource: CartRemoteDataSource
) {

    /**
     * The return type is inferred from the product source, so a change to that source's signature
     * changes this one too.
     */
    suspend fun updateProductViews(productId: Int) = productRemoteDataSource.updateProductViews(productId)

    suspend fun getAvailablePaymentList(productId: Int): List<PayLaterModelResponse> =
        productRemoteDataSource.getAvailablePaymentList(productId)

    /**
     * No product id is passed, so the slots returned are not specific to the product on screen.
     */
    suspend fun getDeliverySlotsDetails(): TimeSlotsResponse = productRemoteDataSource.getDeliverySlotDetails()

    suspend fun getProductSpecialNotes(productId: Int): ProductMessageResponse =
        productRemoteDataSource.getProductSpecialMessage(productId)

    suspend fun getVariantOrBasketProductsList(productId: Int): List<VariantOrBasketResponseItem> =
        productRemoteDataSource.getVariantOrBasketProductsList(productId)

    /**
     * Only Exception is caught, so an Error thrown by the source still propagates to the caller.
     */
    suspend fun getProductCareById(productId: Int): UseCaseResult<List<ProductResponse.Product.Care>> =
        try {
            UseCaseResult.Success(productRemoteDataSource.getProductCareByID(productId))
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }

    /**
     * Adding and removing share one response type, so the caller can handle both outcomes the same
     * way.
     */
    suspend fun addToWishList(productId: Int): ModifyWishListItemResponse = wishListRemoteDataSource.addToWishList(productId)

    suspend fun removeFromWishList(productId: Int): ModifyWishListItemResponse =
        wishListRemoteDataSource.removeFromWishList(productId)

    /**
     * This uses the cart source's call without a callback, so the response comes back directly.
     * The order id is sent along with the cart item id.
     */
    suspend fun removeFromCart(cartId: Int, orderId: Int): UpdateItemInCartResponse =
        cartRemoteDataSource.deleteCartItemWithoutCallback(cartId, orderId)
}
