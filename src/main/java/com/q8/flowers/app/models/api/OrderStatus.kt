package com.q8.flowers.app.models.api

/**
 * Order states the screens tell apart, by the status code the server sends.
 */
enum class OrderStatus(val value: Int) {
    Pending(0),
    Canceled(5)
}
