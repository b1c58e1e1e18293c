/*
 * Turns the raw integer status into the domain AlgoliaStatus through its index lookup.
 */
package com.q8.flowers.app.core.data.response.algolia

import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus

fun AlgoliaStatusResponse.toDomain(): AlgoliaStatus {
    return AlgoliaStatus.getStatusByIndex(algoliaStatus)
}
