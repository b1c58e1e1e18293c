/*
 * Supplies the checkout screen's view model on demand: each call to invoke asks Koin to resolve a
 * CheckOutViewModel inside the activity's view model store and Koin scope.
 */
package com.q8.flowers.app.presentation.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckOutViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // With a null key the store keys the model by class and qualifier, so repeat calls for the
        // same activity reuse the stored instance instead of creating another.
        return resolveViewModel(
            CheckOutViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
