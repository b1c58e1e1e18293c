/*
 * Creates a CardMessageViewModel, resolving its one dependency, the card message use case, from
 * the Koin scope on each call.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageViewModel
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.ICardMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardMessageViewModelFactory : (Scope, ParametersHolder) -> CardMessageViewModel {
    /**
     * Any injection parameters passed in are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardMessageViewModel = CardMessageViewModel(
        cardMessageUseCase = scope.get<ICardMessageUseCase>()
    )
}
