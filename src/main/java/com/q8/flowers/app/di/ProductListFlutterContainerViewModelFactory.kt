/*
 * Builds ProductListFlutterContainerViewModel with the FlutterInteropProvider from the Koin scope,
 * the same dependency type the Flora bottom sheet factory resolves.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProvider
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListFlutterContainerViewModelFactory : (Scope, ParametersHolder) -> ProductListFlutterContainerViewModel {
    /**
     * Whether both view models share one provider instance depends on how that type is registered,
     * and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListFlutterContainerViewModel = ProductListFlutterContainerViewModel(
        flutterInteropProvider = scope.get<FlutterInteropProvider>(),
    )
}
