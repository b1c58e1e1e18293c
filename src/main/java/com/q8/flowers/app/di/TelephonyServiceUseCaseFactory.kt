/*
 * Supplies the telephony service use case with the Application context that Koin holds.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCaseImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TelephonyServiceUseCaseFactory : (Scope, ParametersHolder) -> TelephonyServiceUseCase {
    /**
     * Passes the Application rather than an Activity context, so no screen's lifecycle is held.
     * androidApplication() fails if no context was registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelephonyServiceUseCase =
        TelephonyServiceUseCaseImpl(context = scope.androidApplication())
}
