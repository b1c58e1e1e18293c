/*
 * Casts the untyped receiver to CartActvity and forwards a gift-wrap list and two integers to its
 * gift-wrap selection handler. A receiver of any other type throws ClassCastException.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse

private class CartActvityGiftWrapReference(private val receiver: Any) : (List<GiftWrapListResponse.GiftWrapModel>, Int, Int) -> Unit {
    override fun invoke(p1: List<GiftWrapListResponse.GiftWrapModel>, p2: Int, p3: Int): Unit {
        return (receiver as CartActvity).onCartGiftWrapSelection(p1, p2, p3)
    }
}
