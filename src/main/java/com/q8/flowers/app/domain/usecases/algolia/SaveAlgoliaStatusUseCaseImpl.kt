package com.q8.flowers.app.domain.usecases.algolia

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences

class SaveAlgoliaStatusUseCaseImpl(private val productRemoteDataSource: ProductRemoteDataSource) :
    SaveAlgoliaStatusUseCase {

    /**
     * Any Exception from the fetch is swallowed, so callers always get a Boolean.
     */
    override suspend fun invoke(): Boolean {
        try {
            val algoliaStatus = productRemoteDataSource.getAlgoliaStatus()
            // The store happens before the return reads Preferences, so a successful fetch is
            // saved first.
            Preferences.algoliaStatus = algoliaStatus
        } catch (e: Exception) {
            // On failure the previously stored status is reported
        }
        return Preferences.isAlgoliaWorking
    }
}
