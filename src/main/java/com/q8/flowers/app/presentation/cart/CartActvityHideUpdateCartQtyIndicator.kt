/*
 * Hides the cart activity's indicator by delegating to its hideIndicator method.
 */
package com.q8.flowers.app.presentation.cart

fun hideUpdateCartQtyIndicator(activity: CartActvity) {
    activity.hideIndicator()
}
