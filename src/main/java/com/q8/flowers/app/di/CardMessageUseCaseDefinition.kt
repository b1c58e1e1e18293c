/*
 * Builds the card message use case for Koin: the product remote data source is fetched from the
 * calling scope and wrapped in CardMessageUseCaseImpl, which callers see only through
 * ICardMessageUseCase.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.CardMessageUseCaseImpl
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.ICardMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardMessageUseCaseDefinition : (Scope, ParametersHolder) -> ICardMessageUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ICardMessageUseCase =
        CardMessageUseCaseImpl(scope.get<ProductRemoteDataSource>())
}
