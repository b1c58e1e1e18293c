package com.q8.flowers.app.helper

import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse.Cart
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

/**
 * Callers use both the property and the setter/getter function form of these values; the
 * property accessors carry other JVM names so the two forms do not clash.
 */
object DataHelper {
        var lastExecutionTime: Long = 0
                @JvmName("putLastExecutionTime") set
        var currentOrder: OrderResponse = OrderResponse()
                @JvmName("currentOrderValue") get
                @JvmName("putCurrentOrder") set(order){
                        // Merging runs whenever the incoming order has cart items; loaded
                        // gift-wrap options are carried over only from a previous order with items.
                        if(order.cart.isNotNullOrEmpty()){
                                // Attach gift-wrap items to their parent item and drop them from the top-level cart
                                val selectedCardList = HashSet<Cart>()
                                order.cart.forEach { cart->
                                        if(cart.parentId!=null){
                                                // Parents are looked up in the incoming cart; a
                                                // child whose parent is not present stays a
                                                // top-level item.
                                                val parentItem = order.cart.find { it.id == cart.parentId}
                                                parentItem?.let {
                                                        it.selectedGiftWrap = cart
                                                        selectedCardList.add(cart)
                                                }
                                        }
                                }
                                // Removed after the loop, because removing while iterating would
                                // throw ConcurrentModificationException.
                                order.cart.removeAll(selectedCardList)

                                // Keep the gift-wrap options already loaded for matching items
                                if(currentOrder.cart.isNotNullOrEmpty() && currentOrder.cart.any { it.giftWraps.isNotNullOrEmpty() }){
                                        order.cart.forEach { cart ->
                                                val currCart = currentOrder.cart.firstOrNull { cart.id == it.id }
                                                currCart?.let { cart.giftWraps = it.giftWraps }
                                        }
                                }
                        }
                        // Assigned last, so currentOrder above still reads the previous order.
                        field = order
                }
        var lastOrder: OrderResponse = OrderResponse()
                @JvmName("putLastOrder") set

        fun setLastExecutionTime(time: Long) {
                lastExecutionTime = time
        }

        fun getCurrentOrder(): OrderResponse = currentOrder

        fun setCurrentOrder(order: OrderResponse) {
                currentOrder = order
        }

        fun setLastOrder(data: OrderResponse) {
                lastOrder = data
        }

        fun clear() {
                lastExecutionTime = 0
                currentOrder = OrderResponse()
                lastOrder = OrderResponse()
        }
}
