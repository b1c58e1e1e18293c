/*
 * Wires the Algolia status-saving use case into Koin. It is backed by the product data source,
 * unlike the Algolia search use case, which uses the search repository.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides [SaveAlgoliaStatusUseCase] with product remote data source. */
internal object SaveAlgoliaStatusUseCaseFactory : (Scope, ParametersHolder) -> SaveAlgoliaStatusUseCase {
    /**
     * If no ProductRemoteDataSource definition exists, scope.get throws before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAlgoliaStatusUseCase =
        SaveAlgoliaStatusUseCaseImpl(productRemoteDataSource = scope.get<ProductRemoteDataSource>())
}
