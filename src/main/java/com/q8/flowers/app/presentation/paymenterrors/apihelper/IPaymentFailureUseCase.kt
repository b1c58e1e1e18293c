/*
 * Suspending contract that fetches payment failure details for one order, returned as a
 * success-or-error result.
 */
package com.q8.flowers.app.presentation.paymenterrors.apihelper

import com.q8.flowers.app.presentation.paymenterrors.PaymentFailureDetails
import com.q8.flowers.app.util.UseCaseResult

interface IPaymentFailureUseCase {
    suspend fun getPaymentErrorDetails(orderId: Int): UseCaseResult<PaymentFailureDetails>
}
