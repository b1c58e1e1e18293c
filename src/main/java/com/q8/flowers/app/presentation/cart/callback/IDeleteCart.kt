/*
 * Callback through which a cart item is handed over for deletion.
 */
package com.q8.flowers.app.presentation.cart.callback

import com.q8.flowers.app.core.data.response.order.OrderResponse

interface IDeleteCart {
    fun deleteCartItem(cartItem: OrderResponse.Cart)
}
