/*
 * Carries out order operations against the order remote data source. The two callback methods
 * launch a coroutine in the given scope. They pass the result to onSuccess or a traced error to
 * onError, and they let cancellation propagate. The two suspend methods catch any exception and
 * return it inside UseCaseResult.Error.
 */
package com.q8.flowers.app.domain.usecases.orderusecase

import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource
) : IOrderUseCase {

    override fun checkoutOrder(orderId: Int?, scope: CoroutineScope, onResponse: UseCaseResponse<OrderResponse>) {
        // The launched job belongs to the caller's scope, so cancelling that scope stops the
        // request. The data source call and both callbacks run on that scope's dispatcher.
        scope.launch {
            try {
                val checkout = orderRemoteDataSource.getOrderCheckout()
                onResponse.onSuccess(checkout)
            }
            catch (cancellationException: CancellationException) {
                cancellationException.printStackTrace()
                // CancellationException is an Exception, so without this rethrow the next catch
                // would report a cancelled job through onError instead of ending it.
                throw cancellationException
            }
            catch (exception: Exception) {
                exception.printStackTrace()
                // onError receives what traceErrorException builds from the caught exception, not
                // the raw exception.
                onResponse.onError(traceErrorException (exception))
            }
        }
    }

    override fun getShippingAddress(orderId: Int?, scope: CoroutineScope, onResponse: UseCaseResponse<OrderResponse.ShippingAddress>) {
        scope.launch {
            try {
                val address = orderRemoteDataSource.getShippingAddress(orderId)
                onResponse.onSuccess(address)
            }
            catch (cancellationException: CancellationException) {
                cancellationException.printStackTrace()
                throw cancellationException
            }
            catch (exception: Exception) {
                exception.printStackTrace()
                onResponse.onError(traceErrorException (exception))
            }
        }
    }

    override suspend fun submitNote(orderId: Int, noteRequestBody: SubmitNoteRequest): UseCaseResult<SubmitNoteResponse> {
        return try {
            // Runs in the caller's coroutine context with no switch to IO, unlike
            // fetchOrderDetails.
            val result = orderRemoteDataSource.submitNote(orderId,noteRequestBody)
            UseCaseResult.Success(result)
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

    override suspend fun fetchOrderDetails(orderId: Int): UseCaseResult<OrderResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                orderRemoteDataSource.getOrderById(orderId)
            }
            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            UseCaseResult.Error(exception)
        }
    }

}
