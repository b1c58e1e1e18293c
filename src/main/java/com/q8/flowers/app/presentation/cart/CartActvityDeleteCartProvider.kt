/*
 * Supplier that returns the wrapped cart activity itself, typed as its IDeleteCart implementation.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.presentation.cart.callback.IDeleteCart

private class CartActvityDeleteCartProvider(private val cartActvity: CartActvity) : () -> IDeleteCart {
    override fun invoke(): IDeleteCart = cartActvity
}
