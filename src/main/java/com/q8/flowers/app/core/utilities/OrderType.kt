package com.q8.flowers.app.core.utilities

/**
 * Order types as the server sends them in an order's type; a subscription's cart items carry the
 * same number as their orderType (see AdapterOrderCart).
 */
enum class OrderType(val value: Int) {
    Celebrity(2),
    UserSubscription(4)
}
