/*
 * Casts the untyped receiver to CartActvity and calls edit with the cart line; other receivers
 * throw ClassCastException.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.OrderResponse

private class CartActvityEditReference(private val receiver: Any) : (OrderResponse.Cart) -> Unit {
    override fun invoke(p1: OrderResponse.Cart): Unit = (receiver as CartActvity).edit(p1)
}
