/*
 * Raises a ProductRemoved cart message for the given item on the cart activity, together with
 * whether the cart is empty.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.presentation.cart.model.CartMessage

private class CartActvityProductRemovedNotifier(private val cartItem: OrderResponse.Cart, private val cartActvity: CartActvity) {
    fun notifyRemoved() {
        // Items without a name raise no message. Emptiness is read at call time.
        cartItem.name?.let { name ->
            CartMessage.ProductRemoved(name, cartActvity.cart.isEmpty()).handleEvent(cartActvity)
        }
    }
}
