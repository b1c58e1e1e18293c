/*
 * Sets the quantity on the cart entry at position, which must be an OrderResponse.Cart, then
 * redraws only that adapter row.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.Adapters.AdapterOrderCart
import com.q8.flowers.app.core.data.response.order.OrderResponse

fun CartActvity.updateCartItemQuantity(position: Int, value: Int, adapter: AdapterOrderCart) {
    (cart[position] as OrderResponse.Cart).qty = value
    adapter.notifyItemChanged(position)
}
