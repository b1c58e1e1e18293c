/*
 * Stateless factory object that returns a new SummaryAdapterForCart on each call.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.presentation.cart.adapter.SummaryAdapterForCart

private object CartActvitySummaryAdapterFactory : () -> SummaryAdapterForCart {
    override fun invoke(): SummaryAdapterForCart = SummaryAdapterForCart()
}
