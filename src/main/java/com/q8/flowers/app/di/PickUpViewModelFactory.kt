/*
 * Supplies PickUpViewModel to Koin, resolving its IPickUpUseCase from the scope on every call.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.pickup.IPickUpUseCase
import com.q8.flowers.app.presentation.giftpickup.PickUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a stateless singleton, and any injection parameters the caller gives are discarded.
 */
object PickUpViewModelFactory : (Scope, ParametersHolder) -> PickUpViewModel {
    /**
     * The IPickUpUseCase lookup result is handed to the pickUpUseCase parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PickUpViewModel = PickUpViewModel(
        pickUpUseCase = scope.get<IPickUpUseCase>()
    )
}
