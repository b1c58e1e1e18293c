/*
 * Creates RecipientDetailsViewModel, resolving IRecipientDetailsUseCase from the Koin scope passed
 * in.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.address.apihelper.IRecipientDetailsUseCase
import com.q8.flowers.app.presentation.address.viewmodel.RecipientDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecipientDetailsViewModelFactory : (Scope, ParametersHolder) -> RecipientDetailsViewModel {
    /**
     * scope.get throws if the use case has no definition reachable from this scope, and params is
     * not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RecipientDetailsViewModel = RecipientDetailsViewModel(
        recipientDetailsUseCase = scope.get<IRecipientDetailsUseCase>()
    )
}
