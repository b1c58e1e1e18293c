/*
 * Builds the payment failure use case for Koin on top of the order remote data source from the
 * calling scope; the recipient message builder draws on that same source type.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.paymenterrors.apihelper.IPaymentFailureUseCase
import com.q8.flowers.app.presentation.paymenterrors.apihelper.PaymentFailureUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentFailureUseCaseDefinition : (Scope, ParametersHolder) -> IPaymentFailureUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IPaymentFailureUseCase =
        PaymentFailureUseCaseImpl(scope.get<OrderRemoteDataSource>())
}
