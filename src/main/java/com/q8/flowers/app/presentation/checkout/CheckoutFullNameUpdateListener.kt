/*
 * When the full-name update finishes, submits the order through the checkout activity.
 */
package com.q8.flowers.app.presentation.checkout

class CheckoutFullNameUpdateListener(private val activity: CheckoutActivity) :
    FullNameUpdatePopupInterface {
    override fun onFullNameUpdateFinished() {
        activity.submitOrder()
    }
}
