/*
 * Maps rating labels to integer scores from 5 for excellent down to 1 for poor.
 */
package com.q8.flowers.app.util

enum class OrderRatingStatus(val value: Int){
    EXCELLENT(value = 5),
    VERY_GOOD(value = 4),
    AVERAGE(value = 3),
    NOT_GOOD(value = 2),
    POOR(value = 1)
}
