/*
 * Supplies SubscriptionViewModel, feeding the ISubscriptionUserCase found in the Koin scope into
 * its iSubscriptionUserCase parameter.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.subscription.ISubscriptionUserCase
import com.q8.flowers.app.presentation.subscription.SubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubscriptionViewModelFactory : (Scope, ParametersHolder) -> SubscriptionViewModel {
    /**
     * Each call makes a new instance, and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionViewModel = SubscriptionViewModel(
        iSubscriptionUserCase = scope.get<ISubscriptionUserCase>()
    )
}
