/*
 * Maps an integer to a two-state status: 0 is WORKING, 1 is NOT_WORKING, anything else is WORKING.
 */
package com.q8.flowers.app.core.domain.model.algolia

enum class AlgoliaStatus {
    WORKING,
    NOT_WORKING;

    companion object {
        fun getStatusByIndex(index: Int): AlgoliaStatus {
            return entries.getOrNull(index) ?: WORKING
        }
    }
}
