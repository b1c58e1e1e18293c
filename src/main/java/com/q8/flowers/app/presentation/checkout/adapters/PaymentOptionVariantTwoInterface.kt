/*
 * Same two callbacks in a variant form: a selected payment method, and a saved card id to delete.
 */
package com.q8.flowers.app.presentation.checkout.adapters

import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse

interface PaymentOptionVariantTwoInterface{
    fun onPaymentOptionSelectionVariantTwo( paymentModels: PaymentMethodResponse)
    fun deleteSavedCard(cardId: String)

}
