/*
 * Creates the pick-up use case from the order and delivery remote data sources, both resolved
 * through the Koin scope; the ParametersHolder argument is ignored.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.usecases.pickup.IPickUpUseCase
import com.q8.flowers.app.domain.usecases.pickup.PickUpUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickUpUseCaseFactory : Function2<Scope, ParametersHolder, IPickUpUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IPickUpUseCase {
        // The order data source goes first and the delivery source second, matching the
        // constructor's positions.
        return PickUpUseCaseImpl(
            scope.get(OrderRemoteDataSource::class),
            scope.get(DeliveryRemoteDataSource::class)

            )
    }

}
