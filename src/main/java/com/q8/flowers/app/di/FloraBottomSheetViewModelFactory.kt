/*
 * Builds FloraBottomSheetViewModel with the FlutterInteropProvider found in the given Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProvider
import com.q8.flowers.app.presentation.home.viewmodel.FloraBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this object has a function type, it can be handed to a Koin definition in place of a
 * lambda.
 */
object FloraBottomSheetViewModelFactory : (Scope, ParametersHolder) -> FloraBottomSheetViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FloraBottomSheetViewModel = FloraBottomSheetViewModel(
        flutterInteropProvider = scope.get<FlutterInteropProvider>(),
    )
}
