/*
 * Resolves OrderViewModel through Koin, scoped to the activity's ViewModelStore. Whether a later
 * invoke reuses the same instance is therefore governed by that store.
 */
package com.q8.flowers.app.presentation.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.order.OrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderViewModelInjection(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<OrderViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OrderViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the caller's producer win. When there is no producer, the activity's default
        // creation extras apply.
        val extras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null key makes the store use the default key for OrderViewModel, so it shares an
        // entry with any other default-keyed request for that class.
        return resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters)
    }
}
