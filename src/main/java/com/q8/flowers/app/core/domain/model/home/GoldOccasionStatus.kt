/*
 * Two release stages for a gold occasion, each with a numeric id.
 */
package com.q8.flowers.app.core.domain.model.home

enum class GoldOccasionStatus(
    val id: Int
) {
    PreRelease(0),
    Release(1)
}
