/*
 * Predicate that is true for any cart line whose id equals the captured cart item's id.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.OrderResponse

private class CartActvityCartItemIdMatcher(private val cartItem: OrderResponse.Cart) : (OrderResponse.Cart) -> Boolean {
    override fun invoke(p1: OrderResponse.Cart): Boolean = p1.id == cartItem.id
}
