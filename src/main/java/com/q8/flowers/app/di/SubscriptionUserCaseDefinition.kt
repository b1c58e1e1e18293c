/*
 * Builds the subscription use case for Koin from four remote data sources, cart, product, delivery
 * and subscription, each resolved from the calling scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.SubscriptionRemoteDataSource
import com.q8.flowers.app.domain.usecases.subscription.ISubscriptionUserCase
import com.q8.flowers.app.domain.usecases.subscription.SubscriptionUserCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionUserCaseDefinition : (Scope, ParametersHolder) -> ISubscriptionUserCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ISubscriptionUserCase =
        SubscriptionUserCaseImpl(
            scope.get<CartRemoteDataSource>(),
            scope.get<ProductRemoteDataSource>(),
            scope.get<DeliveryRemoteDataSource>(),
            scope.get<SubscriptionRemoteDataSource>()
        )
}
