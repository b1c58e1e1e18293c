/*
 * Produces FloristViewModel for Koin by resolving its IFloristUseCase from the scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.florist.FloristViewModel
import com.q8.flowers.app.presentation.florist.usecase.IFloristUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state, so one instance can serve every scope, and parameters given at
 * injection time are ignored.
 */
object FloristViewModelFactory : (Scope, ParametersHolder) -> FloristViewModel {
    /**
     * The IFloristUseCase lookup result is handed to the iFloristUseCase parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FloristViewModel = FloristViewModel(
        iFloristUseCase = scope.get<IFloristUseCase>()
    )
}
