/*
 * Fetches payment failure details for an order on a coroutine started with launch and reports the
 * outcome on one of two shared flows: the details on success, or a readable message on failure.
 */
package com.q8.flowers.app.presentation.paymenterrors

import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.paymenterrors.apihelper.IPaymentFailureUseCase
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getCustomMessage
import kotlinx.coroutines.flow.SharedFlow

class PaymentErrorViewModel(private val paymentFailureUseCase: IPaymentFailureUseCase) :
    BaseViewModel() {

    /**
     * Declared as a read-only SharedFlow, but values are still pushed into it through setNewValue.
     */
    val paymentFailureDetailsResponse: SharedFlow<PaymentFailureDetails> = mutableSharedFlow()
    val error: SharedFlow<String> = mutableSharedFlow()

    fun fetchPaymentErrorDetails(orderId: Int) {
        launch {
            // Only the Success and Error branches are handled; a successful result's data goes out
            // unchanged, and an error's exception is turned into user-facing text by
            // getCustomMessage.
            when (val result = paymentFailureUseCase.getPaymentErrorDetails(orderId)) {
                is UseCaseResult.Success -> {
                    paymentFailureDetailsResponse.setNewValue(
                        result.data
                    )
                }
                is UseCaseResult.Error -> {
                    error.setNewValue(result.exception.getCustomMessage())
                }
            }

        }
    }
}
