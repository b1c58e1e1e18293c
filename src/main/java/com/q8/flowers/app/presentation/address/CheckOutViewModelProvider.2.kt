package com.q8.flowers.app.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckOutViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Function0<CheckOutViewModel> {
    override fun invoke(): CheckOutViewModel {
        // Without an extras producer, the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null key makes the model stored under its default key in the activity's store,
        // resolved from the activity's Koin scope.
        return resolveViewModel(
            CheckOutViewModel::class, activity.viewModelStore, null, extras, qualifier, activity.getKoinScope(), parameters,
        )
    }
}
