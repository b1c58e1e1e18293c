/*
 * When invoked, resolves RecipientDetailsViewModel through Koin, tied to the activity's
 * ViewModelStore and Koin scope, with an optional qualifier, creation extras and constructor
 * parameters.
 */
package com.q8.flowers.app.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.address.viewmodel.RecipientDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RecipientDetailsViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Function0<RecipientDetailsViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RecipientDetailsViewModel {
        // Without an extras producer, the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null key leaves key choice to Koin, and the ViewModelStore returns an already stored
        // instance instead of building a new one.
        return resolveViewModel(
            RecipientDetailsViewModel::class, activity.viewModelStore, null, extras, qualifier, activity.getKoinScope(), parameters,
        )
    }
}
