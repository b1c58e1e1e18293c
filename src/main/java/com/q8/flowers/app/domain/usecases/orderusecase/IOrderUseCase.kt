/*
 * Defines order operations in two styles: checkoutOrder and getShippingAddress launch into a scope
 * the caller supplies and report through UseCaseResponse callbacks, while submitNote and
 * fetchOrderDetails suspend and return a UseCaseResult.
 */
package com.q8.flowers.app.domain.usecases.orderusecase

import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.CoroutineScope

interface IOrderUseCase {

    /**
     * Returns at once, and the outcome arrives later through onResponse.
     */
    fun checkoutOrder(orderId: Int?, scope: CoroutineScope, onResponse: UseCaseResponse<OrderResponse>)

    fun getShippingAddress(orderId: Int?, scope: CoroutineScope, onResponse: UseCaseResponse<OrderResponse.ShippingAddress>)

    suspend fun submitNote(orderId: Int, noteRequestBody: SubmitNoteRequest): UseCaseResult<SubmitNoteResponse>

    suspend fun fetchOrderDetails(orderId: Int): UseCaseResult<OrderResponse>
}
