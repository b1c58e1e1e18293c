/*
 * Casts the untyped receiver to CartActvity and forwards a cart line, an integer and a boolean to
 * updateCartQTY; other receivers throw ClassCastException.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.OrderResponse

private class CartActvityUpdateCartQtyReference(private val receiver: Any) : (OrderResponse.Cart, Int, Boolean) -> Unit {
    override fun invoke(p1: OrderResponse.Cart, p2: Int, p3: Boolean): Unit = (receiver as CartActvity).updateCartQTY(p1, p2, p3)
}
