/*
 * Builds the order use case from the order remote data source resolved in the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.domain.usecases.orderusecase.OrderUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderUseCaseFactory : (Scope, ParametersHolder) -> IOrderUseCase {
    /**
     * Each call returns a fresh OrderUseCaseImpl. Whether it is shared depends on how the module
     * registers this factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IOrderUseCase =
        OrderUseCaseImpl(orderRemoteDataSource = scope.get<OrderRemoteDataSource>())
}
