/*
 * Receives a payment method row's selection and its saved-card delete requests by card id.
 */
package com.q8.flowers.app.presentation.checkout.adapters

import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse

interface PaymentOptionClickInterface {
    fun onPaymentOptionSelection(paymentMethod: PaymentMethodResponse)
    fun deleteSavedCard(cardId: String)
}
