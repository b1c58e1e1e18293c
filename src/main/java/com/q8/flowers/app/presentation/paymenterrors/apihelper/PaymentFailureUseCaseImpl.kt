/*
 * Implements the payment-failure lookup by passing the order id to the remote order data source
 * and wrapping its outcome in a result type.
 */
package com.q8.flowers.app.presentation.paymenterrors.apihelper

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.paymenterrors.PaymentFailureDetails
import com.q8.flowers.app.util.UseCaseResult

class PaymentFailureUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource
) : IPaymentFailureUseCase {

    override suspend fun getPaymentErrorDetails(orderId: Int): UseCaseResult<PaymentFailureDetails> {
        return try {
            val details = orderRemoteDataSource.getPaymentErrorDetails(orderId)
            UseCaseResult.Success(details)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
