/*
 * Gives HomeScreen an OrderViewModel that Koin resolves on first use. orderViewModel wraps
 * OrderViewModelFactory in an unsynchronised lazy. invoke resolves the model against the
 * activity's view model store, which keeps one instance across configuration changes, and against
 * the activity's Koin scope.
 */
package com.q8.flowers.app.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.q8.flowers.app.presentation.order.OrderViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun HomeScreen.orderViewModel(
    qualifier: Qualifier? = null,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<OrderViewModel> =
    lazy(LazyThreadSafetyMode.NONE, OrderViewModelFactory(this, qualifier, extrasProducer, parameters))

internal class OrderViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderViewModel {
    // Producer extras replace the activity defaults instead of adding to them.
    override fun invoke() =
        resolveViewModel(
            OrderViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
