/*
 * Shared contract for home screen entries: each implementer exposes an integer id.
 */
package com.q8.flowers.app.models.homeScreen

interface HomeScreenItem {
    val id: Int
}
