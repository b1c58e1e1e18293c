/*
 * Creates the thank-you use case from the order remote data source in the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.domain.usecases.thankyou.ThankYouUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThankYouUseCaseFactory : (Scope, ParametersHolder) -> IThankYouUseCase {
    /**
     * The order, checkout and rating factories resolve the same OrderRemoteDataSource type, so all
     * of them get whatever that one definition supplies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IThankYouUseCase =
        ThankYouUseCaseImpl(orderRemoteDataSource = scope.get<OrderRemoteDataSource>())
}
