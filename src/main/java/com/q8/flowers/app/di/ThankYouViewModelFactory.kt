/*
 * Creates ThankYouViewModel from the IThankYouUseCase in the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.presentation.thankyou.ThankYouViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThankYouViewModelFactory : (Scope, ParametersHolder) -> ThankYouViewModel {
    /**
     * Each call builds a separate view model, and params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ThankYouViewModel = ThankYouViewModel(
        thankYouUseCase = scope.get<IThankYouUseCase>()
    )
}
