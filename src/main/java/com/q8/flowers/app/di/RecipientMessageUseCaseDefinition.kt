/*
 * Builds the recipient message use case for Koin, wrapping the OrderRemoteDataSource from the
 * calling scope and returning it through IRecipientMessageUseCase.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.recipientmessage.apihelper.IRecipientMessageUseCase
import com.q8.flowers.app.presentation.recipientmessage.apihelper.RecipientMessageUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipientMessageUseCaseDefinition : (Scope, ParametersHolder) -> IRecipientMessageUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IRecipientMessageUseCase =
        RecipientMessageUseCaseImpl(scope.get<OrderRemoteDataSource>())
}
