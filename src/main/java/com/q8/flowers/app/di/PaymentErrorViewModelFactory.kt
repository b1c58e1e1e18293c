/*
 * Builds PaymentErrorViewModel with the IPaymentFailureUseCase resolved from the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.paymenterrors.PaymentErrorViewModel
import com.q8.flowers.app.presentation.paymenterrors.apihelper.IPaymentFailureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentErrorViewModelFactory : (Scope, ParametersHolder) -> PaymentErrorViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentErrorViewModel {
        // The use case is passed by position, so it must stay the constructor's first parameter,
        // and params is unused.
        return PaymentErrorViewModel(scope.get<IPaymentFailureUseCase>())
    }
}
