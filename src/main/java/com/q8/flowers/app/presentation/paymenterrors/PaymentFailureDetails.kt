/*
 * Holds what the payment error lookup returns: reason title and description, amount, date,
 * contact-us flag, payment method and tips.
 */
package com.q8.flowers.app.presentation.paymenterrors

data class PaymentFailureDetails(
    var reasonTitle: String?,
    var reasonDescription: String? = null,
    val amount: String? = "",
    val date: String? = "",
    val hasContactUs: Boolean = false,
    val paymentMethod: Int? = null,
    val tips: List<String> = emptyList(),
)
