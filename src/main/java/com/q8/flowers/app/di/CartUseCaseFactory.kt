/*
 * Builds the cart use case from three remote data sources taken from a Koin scope. Because it is a
 * function of scope and parameters, it has the shape Koin expects for a definition.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.cartusecase.CartUseCaseImpl
import com.q8.flowers.app.domain.usecases.cartusecase.ICartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartUseCaseFactory : Function2<Scope, ParametersHolder, ICartUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ICartUseCase {
        // Arguments are positional, so the product, order and cart sources must stay in the
        // constructor's order. Each get throws if the scope has no definition for that type.
        return CartUseCaseImpl(
            scope.get(ProductRemoteDataSource::class),
            scope.get(OrderRemoteDataSource::class),
            scope.get(CartRemoteDataSource::class)

            )
    }

}
