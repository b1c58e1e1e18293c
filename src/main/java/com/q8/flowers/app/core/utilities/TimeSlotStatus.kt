package com.q8.flowers.app.core.utilities

/**
 * Status of a delivery time slot as the server sends it.
 */
enum class TimeSlotStatus(val value: Int) {
    AVAILABLE(1)
}
