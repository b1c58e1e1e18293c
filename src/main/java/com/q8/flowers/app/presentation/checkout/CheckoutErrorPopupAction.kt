/*
 * Back-to-cart action: out-of-stock cases call fireClickEvent first, and every case then calls
 * goToCart(true).
 */
package com.q8.flowers.app.presentation.checkout

internal class CheckoutErrorPopupAction(
    private val isOutOfStock: Boolean,
    private val activity: CheckoutActivity
) :
    () -> Unit {

    override fun invoke() {
        if (isOutOfStock) {
            activity.fireClickEvent()
        }
        activity.goToCart(true)
    }

}
