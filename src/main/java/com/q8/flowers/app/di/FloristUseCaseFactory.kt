/*
 * Supplies a florist use case built over the home remote data source, which is resolved from the
 * given Koin scope; the call parameters are never read.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.presentation.florist.usecase.FloristUseCaseImpl
import com.q8.flowers.app.presentation.florist.usecase.IFloristUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FloristUseCaseFactory : Function2<Scope, ParametersHolder, IFloristUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IFloristUseCase {
        // A new instance is constructed on every invoke.
        return FloristUseCaseImpl(
            scope.get(HomeRemoteDataSource::class)
        )
    }
}
