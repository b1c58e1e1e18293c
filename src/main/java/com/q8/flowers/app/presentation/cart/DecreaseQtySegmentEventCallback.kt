/*
 * Adapts the activity's decrease-quantity Segment event into a (cartItemKey, newQuantity)
 * callback.
 */
package com.q8.flowers.app.presentation.cart

class DecreaseQtySegmentEventCallback(private val cart: CartActvity) : Function2<String, Int, Unit> {
    override fun invoke(cartItemKey: String, newQuantity: Int) {
        cart.callSegmentEventForDecreaseQty(cartItemKey, newQuantity)
    }
}
