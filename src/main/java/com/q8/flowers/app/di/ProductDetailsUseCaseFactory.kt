/*
 * Yields a product details use case that combines the product and home remote data sources, both
 * fetched from the Koin scope handed to invoke.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.productdetails.IProductDetailsUseCase
import com.q8.flowers.app.domain.usecases.productdetails.ProductDetailsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductDetailsUseCaseFactory :
    Function2<Scope, ParametersHolder, IProductDetailsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IProductDetailsUseCase {
        // A fresh instance is built on every invoke. Whether Koin reuses it depends on how this
        // definition is registered.
        return ProductDetailsUseCaseImpl(
            scope.get(ProductRemoteDataSource::class),
            scope.get(HomeRemoteDataSource::class)
        )
    }
}
