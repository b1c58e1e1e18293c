/*
 * Adapts the activity's order-request builder to a plain function of card token, bin and save-card
 * choice. Payment code then needs only a function type to build the submit request.
 */
package com.q8.flowers.app.presentation.checkout

import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest

class CheckoutOrderRequestFactory(private val receiver: CheckoutActivity) :
    (String, String, Boolean) -> SubmitOrderRequest {

    override fun invoke(
        token: String,
        bin: String,
        saveCard: Boolean
    ): SubmitOrderRequest {
        return receiver.createRequestModelForOrderSubmission(token, bin, saveCard)
    }
}
