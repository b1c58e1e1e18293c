/*
 * Callbacks for variant-two payment UI: choose a method or delete a saved card.
 */
package com.q8.flowers.app.presentation.checkout

import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse

interface PaymentVariantTwoClickInterface {
    fun getSelectedPayment(paymentModel: PaymentMethodResponse)
    fun deleteSavedCard(cardId: String)
}
