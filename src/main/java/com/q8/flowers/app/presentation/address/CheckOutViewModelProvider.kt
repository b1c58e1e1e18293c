package com.q8.flowers.app.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides an instance of [CheckOutViewModel] using Koin's dependency injection.
 *
 * @param activity The activity that owns the ViewModel.
 * @param qualifier Optional qualifier to differentiate between multiple instances of [CheckOutViewModel].
 * @param extrasProducer Optional lambda to produce additional creation extras for the ViewModel.
 * @param parameters Optional lambda to provide additional parameters for the ViewModel instantiation.
 */
class CheckOutViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CheckOutViewModel {

    // Resolves the [CheckOutViewModel] through Koin, falling back to the activity's default creation extras.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CheckOutViewModel {
        // Lives in the activity's store, so repeated lookups with the same class and qualifier
        // return the instance already held there.
        val viewModelStore = activity.viewModelStore
        // A supplied producer replaces the activity's default extras entirely. It is called on
        // every invoke.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // resolveViewModel is marked internal to Koin, which is why the opt-in is needed.
        return resolveViewModel(
            CheckOutViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
