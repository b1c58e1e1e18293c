/*
 * Declares a coroutine-based check of whether an order was printed, which reports through a
 * UseCaseResponse callback object instead of returning a value.
 */
package com.q8.flowers.app.domain.usecases.thankyou

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import kotlinx.coroutines.CoroutineScope

interface IThankYouUseCase {
    fun checkOrderPrinted(
        scope: CoroutineScope,
        orderId: Int,
        response: UseCaseResponse<OrderResponse>
    )
}
