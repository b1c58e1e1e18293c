/*
 * Checks whether an order was printed by launching a coroutine in the caller's scope and asking
 * the order remote data source. The result goes to onSuccess, and a traced error goes to onError.
 * The function returns at once, and the callback fires later inside that scope.
 */
package com.q8.flowers.app.domain.usecases.thankyou

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThankYouUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource
) : IThankYouUseCase {

    override fun checkOrderPrinted(
        scope: CoroutineScope, orderId: Int, response: UseCaseResponse<OrderResponse>
    ) {
        scope.launch {
            try {
                response.onSuccess(
                    orderRemoteDataSource.checkOrderPrinted(orderId)
                )
            } catch (ex: CancellationException) {
                ex.printStackTrace()
                // Rethrowing keeps coroutine cancellation from being reported to onError as a
                // failure. This catch must stay before the general Exception catch.
                throw ex
            } catch (ex: Exception) {
                ex.printStackTrace()
                response.onError(ex.traceErrorException())
            }
        }
    }
}
