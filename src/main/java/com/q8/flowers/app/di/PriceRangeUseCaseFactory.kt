/*
 * Creates the price range use case from the product remote data source that Koin resolves from the
 * caller's scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.pricerange.IPriceRangeUseCase
import com.q8.flowers.app.domain.usecases.pricerange.PriceRangeUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceRangeUseCaseFactory : (Scope, ParametersHolder) -> IPriceRangeUseCase {
    /**
     * The data source follows its own Koin definition, so it may be the same instance that the
     * catalogue use case receives.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IPriceRangeUseCase =
        PriceRangeUseCaseImpl(productRemoteDataSource = scope.get<ProductRemoteDataSource>())
}
