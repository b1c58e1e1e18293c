/*
 * Recomputes the activity's cart details with a false flag, then redraws every adapter row.
 */
package com.q8.flowers.app.presentation.cart

private class CartActvityCartRefresher(private val cartActvity: CartActvity) {
    fun refresh() {
        with(cartActvity) {
            setCartDetails(false)
            adapter.notifyDataSetChanged()
        }
    }
}
