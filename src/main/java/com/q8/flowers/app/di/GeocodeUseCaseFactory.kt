/*
 * Builds the geocode use case around the Application context that Koin holds.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.GeocodeUseCaseImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeocodeUseCaseFactory : (Scope, ParametersHolder) -> GeocodeUseCase {
    /**
     * androidApplication() fails unless Koin was started with an Android context, so that context
     * must be registered before this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GeocodeUseCase =
        GeocodeUseCaseImpl(context = scope.androidApplication())
}
