/*
 * Creates the catalogue use case from the product remote data source in the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCase
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin can call the object directly as a definition, because it implements the same function type
 * a definition lambda has.
 */
internal object CatalogueUseCaseFactory : (Scope, ParametersHolder) -> CatalogueUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CatalogueUseCase =
        CatalogueUseCaseImpl(productRemoteDataSource = scope.get<ProductRemoteDataSource>())
}
