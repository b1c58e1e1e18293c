/*
 * Defines the cart operations the presentation layer depends on. The add-on methods take a
 * CoroutineScope and a nullable callback and return nothing. The cart, checkout order and
 * gift-wrap methods are suspend functions that return a UseCaseResult.
 */
package com.q8.flowers.app.domain.usecases.cartusecase

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.CoroutineScope

interface ICartUseCase {
    /**
     * The caller supplies the scope that owns the work, so cancelling that scope stops the
     * request.
     */
    fun getAddonsCategory(
        scope: CoroutineScope,
        onResult: UseCaseResponse<List<ProductResponse.Product.Category>>?
    )

    fun getAddonsItems(
        scope: CoroutineScope,
        catId: Int,
        onResult: UseCaseResponse<ProductListResponseModel>?
    )

    /**
     * The flags are forwarded unchanged to the cart data source.
     */
    suspend fun getCart(
        orderId: Int,
        checkStock: Boolean,
        sendAnalytics: Boolean,
    ): UseCaseResult<OrderResponse.SplitCartResponse>

    suspend fun getLegacyOrder(): UseCaseResult<OrderResponse>

    suspend fun getGiftWrapList(orderId: Int): UseCaseResult<GiftWrapListResponse>
}
