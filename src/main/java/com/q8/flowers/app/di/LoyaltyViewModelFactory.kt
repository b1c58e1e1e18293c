/*
 * Supplies LoyaltyViewModel, wiring its loyaltyUseCase parameter to whatever
 * INewLoyaltyUserUseCase the Koin scope provides.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.loyaltygarden.INewLoyaltyUserUseCase
import com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails.LoyaltyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoyaltyViewModelFactory : (Scope, ParametersHolder) -> LoyaltyViewModel {
    /**
     * Nothing is read from params, so a caller cannot override the use case here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyViewModel = LoyaltyViewModel(
        loyaltyUseCase = scope.get<INewLoyaltyUserUseCase>(),
    )
}
