/*
 * Builds the new loyalty user use case for Koin, wrapping the LoyaltyRemoteDataSource resolved
 * from the calling scope and exposing only INewLoyaltyUserUseCase.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.LoyaltyRemoteDataSource
import com.q8.flowers.app.domain.usecases.loyaltygarden.INewLoyaltyUserUseCase
import com.q8.flowers.app.domain.usecases.loyaltygarden.NewLoyaltyUserUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewLoyaltyUserUseCaseDefinition : (Scope, ParametersHolder) -> INewLoyaltyUserUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): INewLoyaltyUserUseCase =
        NewLoyaltyUserUseCaseImpl(scope.get<LoyaltyRemoteDataSource>())
}
