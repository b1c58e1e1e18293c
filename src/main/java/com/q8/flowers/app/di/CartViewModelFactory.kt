/*
 * Supplies CartViewModel instances to Koin, resolving ICartUseCase from the calling scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.cartusecase.ICartUseCase
import com.q8.flowers.app.presentation.cart.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel {
    /**
     * Every call returns a new view model, and params is not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CartViewModel = CartViewModel(
        cartUseCase = scope.get<ICartUseCase>()
    )
}
