/*
 * Delegates to setCartDetails with false, so callers do not pass that argument.
 */
package com.q8.flowers.app.presentation.cart

fun CartActvity.refreshCartDetails() {
    setCartDetails(false)
}
