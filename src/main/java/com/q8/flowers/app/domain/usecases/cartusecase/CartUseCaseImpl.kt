/*
 * Fetches add-on categories, add-on items, the split cart, the checkout order and gift wraps from
 * three remote data sources, in two result styles. The two add-on methods start a coroutine in the
 * caller's scope and report through an optional callback. The suspend methods return a
 * UseCaseResult that is either Success with the response or Error with the caught exception.
 */
package com.q8.flowers.app.domain.usecases.cartusecase

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CartUseCaseImpl (
    private val remoteDataSource: ProductRemoteDataSource,
    private val orderRemoteDataSource: OrderRemoteDataSource,
    private val cartRemoteDataSource: CartRemoteDataSource
): ICartUseCase {

    override fun getAddonsCategory(
        scope: CoroutineScope,
        onResult: UseCaseResponse<List<ProductResponse.Product.Category>>?
    ) {
        // The function returns at once and the callback runs later inside the caller's scope; if
        // that scope is cancelled first, neither onSuccess nor onError is called.
        scope.launch {
            try {
                val response = remoteDataSource.getAddonsCategory()

                onResult?.onSuccess(data = response)

            } catch (e: CancellationException) {
                e.printStackTrace()
                // Rethrowing lets the launched coroutine end as cancelled instead of turning
                // cancellation into an onError callback.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Other failures go through traceErrorException before reaching onError; with a
                // null onResult the outcome is dropped silently.
                onResult?.onError(traceErrorException(e))
            }
        }
    }

    override fun getAddonsItems(
        scope: CoroutineScope,
        catId: Int,
        onResult: UseCaseResponse<ProductListResponseModel>?
    ) {
        // The same launch, rethrow-on-cancel and callback pattern as getAddonsCategory; catId is
        // passed to the data source unchanged.
        scope.launch {
            try {
                val response = remoteDataSource.getAddonsItems(
                    catId = catId
                )

                onResult?.onSuccess(data = response)

            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                onResult?.onError(traceErrorException(e))
            }
        }
    }

    override suspend fun getCart(
        orderId: Int,
        checkStock: Boolean,
        sendAnalytics: Boolean,
    ): UseCaseResult<OrderResponse.SplitCartResponse> {
        // Failures are returned as UseCaseResult.Error rather than thrown, so callers must branch
        // on the result type.
        return try {
            val response = cartRemoteDataSource.getCartItems(
                orderId = orderId,
                checkStock =  checkStock,
                sendAnalytics = sendAnalytics
            )
            UseCaseResult.Success(data = response)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getLegacyOrder(): UseCaseResult<OrderResponse> {
        return try {
            // No order id is passed; the checkout order comes from the data source alone.
            val response = orderRemoteDataSource.getOrderCheckout()
            UseCaseResult.Success(data = response)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getGiftWrapList(orderId: Int): UseCaseResult<GiftWrapListResponse> {
        return try {
            // A missing body is reported as an empty gift wrap list
            val response = orderRemoteDataSource.getGiftWrapsForOrder(orderId) ?: GiftWrapListResponse()
            UseCaseResult.Success(data = response)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

}
