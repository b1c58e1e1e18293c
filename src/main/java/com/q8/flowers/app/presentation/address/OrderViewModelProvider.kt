package com.q8.flowers.app.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.order.OrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides an instance of [OrderViewModel] using Koin's dependency injection.
 *
 * @param activity The activity that owns the ViewModel.
 * @param qualifier Optional qualifier to differentiate between multiple instances of [OrderViewModel].
 * @param extrasProducer Optional lambda to produce additional creation extras for the ViewModel.
 * @param parameters Optional lambda to provide additional parameters for the ViewModel instantiation.
 */
class OrderViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderViewModel {

    // Resolves the [OrderViewModel] through Koin, falling back to the activity's default creation extras.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OrderViewModel {
        // Scoped to the activity's ViewModelStore, so the same OrderViewModel outlives
        // configuration changes and is shared with other lookups in this activity.
        val viewModelStore = activity.viewModelStore
        // Extras come from the producer when one is given, otherwise from the activity's defaults.
        // The producer runs on every invoke.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Requires the KoinInternalApi opt-in above.
        return resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
