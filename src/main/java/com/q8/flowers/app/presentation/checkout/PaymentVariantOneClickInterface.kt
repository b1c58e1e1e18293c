/*
 * Click callbacks for variant-one payment UI: change method or add card.
 */
package com.q8.flowers.app.presentation.checkout

interface PaymentVariantOneClickInterface {
    fun changePaymentMethodForVariantOne()
    fun addNewCardForVariantOne()
}
