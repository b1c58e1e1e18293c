package com.q8.flowers.app.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.order.OrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Function0<OrderViewModel> {
    override fun invoke(): OrderViewModel {
        // Falls back to the activity's default creation extras when no producer is supplied.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Null key means the default key; dependencies are resolved from the activity's Koin
        // scope.
        return resolveViewModel(
            OrderViewModel::class, activity.viewModelStore, null, extras, qualifier, activity.getKoinScope(), parameters,
        )
    }
}
