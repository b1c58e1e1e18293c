/*
 * Builds the order rating use case, whose implementation sits in the presentation layer, from the
 * order remote data source in the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.orderRating.apihelper.IOrderRatingUseCase
import com.q8.flowers.app.presentation.orderRating.apihelper.OrderRatingUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderRatingUseCaseFactory : (Scope, ParametersHolder) -> IOrderRatingUseCase {
    /**
     * The function type's invoke is already an operator, so the explicit modifier changes nothing:
     * the object can be called as OrderRatingUseCaseFactory(scope, params).
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IOrderRatingUseCase {
        return OrderRatingUseCaseImpl(
            orderRemoteDataSource = scope.get<OrderRemoteDataSource>()
        )
    }
}
