/*
 * Hides the cart activity's indicator through one delegating call.
 */
package com.q8.flowers.app.presentation.cart

private class CartActvityIndicatorHider(private val cartActvity: CartActvity) {
    fun hide() {
        cartActvity.hideIndicator()
    }
}
