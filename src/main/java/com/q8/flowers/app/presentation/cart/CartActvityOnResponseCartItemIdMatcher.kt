/*
 * Predicate that is true for any cart line sharing the id of the cart item captured at
 * construction.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.OrderResponse

private class CartActvityOnResponseCartItemIdMatcher(private val cartItem: OrderResponse.Cart) : (OrderResponse.Cart) -> Boolean {
    override fun invoke(p1: OrderResponse.Cart): Boolean = p1.id == cartItem.id
}
