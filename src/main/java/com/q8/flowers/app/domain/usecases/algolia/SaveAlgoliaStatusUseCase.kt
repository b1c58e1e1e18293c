/*
 * Contract for refreshing the Algolia status and reporting it.
 */
package com.q8.flowers.app.domain.usecases.algolia

interface SaveAlgoliaStatusUseCase {
    suspend operator fun invoke(): Boolean
}
