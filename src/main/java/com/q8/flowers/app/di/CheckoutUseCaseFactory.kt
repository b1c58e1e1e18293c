/*
 * Wires the checkout use case for Koin. Each of its three remote data sources is pulled from the
 * scope the definition is invoked with.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.domain.usecases.payment.CheckoutUseCaseImpl
import com.q8.flowers.app.domain.usecases.payment.ICheckoutUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides [ICheckoutUseCase] with order, delivery, and user data sources. */
internal object CheckoutUseCaseFactory : (Scope, ParametersHolder) -> ICheckoutUseCase {
    /**
     * Because the arguments are named, their order here need not match the constructor's. They are
     * still evaluated left to right, orders first, so the first unresolved type throws before
     * CheckoutUseCaseImpl is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICheckoutUseCase =
        CheckoutUseCaseImpl(orderRemoteDataSource = scope.get<OrderRemoteDataSource>(),deliveryRemoteDataSource = scope.get<DeliveryRemoteDataSource>(), userRemoteDataSource = scope.get<UserRemoteDataSource>())
}
