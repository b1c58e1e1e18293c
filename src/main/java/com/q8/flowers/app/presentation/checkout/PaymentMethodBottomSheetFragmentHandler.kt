/*
 * Callbacks from the payment method sheet for choosing a method or deleting a card.
 */
package com.q8.flowers.app.presentation.checkout

import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse

interface PaymentMethodBottomSheetFragmentHandler {
    fun onPaymentOptionSelected(paymentMethod: PaymentMethodResponse)
    fun onSavedCardDeleted()
}
