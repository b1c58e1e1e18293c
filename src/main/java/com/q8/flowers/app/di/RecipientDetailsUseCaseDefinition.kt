/*
 * Builds the recipient details use case for Koin on the delivery remote data source taken from the
 * calling scope, a type the subscription builder also requests.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.presentation.address.apihelper.IRecipientDetailsUseCase
import com.q8.flowers.app.presentation.address.apihelper.RecipientDetailsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipientDetailsUseCaseDefinition : (Scope, ParametersHolder) -> IRecipientDetailsUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IRecipientDetailsUseCase =
        RecipientDetailsUseCaseImpl(scope.get<DeliveryRemoteDataSource>())
}
