/*
 * Creates OrderViewModel from the IOrderUseCase registered in the given Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.presentation.order.OrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderViewModelFactory : (Scope, ParametersHolder) -> OrderViewModel {
    /**
     * Each call builds a new view model, and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): OrderViewModel = OrderViewModel(
        orderUseCase = scope.get<IOrderUseCase>()
    )
}
