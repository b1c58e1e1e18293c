/*
 * Predicate that matches a payment method whose savedCardId equals the given card id exactly; the
 * comparison is case-sensitive.
 */
package com.q8.flowers.app.presentation.checkout

import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse

internal class SavedCardIdMatcher(private val cardId: String) :
    (PaymentMethodResponse) -> Boolean {
    override fun invoke(response: PaymentMethodResponse): Boolean =
        response.savedCardId == cardId
}
