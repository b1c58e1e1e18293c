/*
 * Supplies the order view model to the checkout activity: each call resolves OrderViewModel
 * through Koin in the activity's view model store and scope, using any given qualifier and
 * parameters.
 */
package com.q8.flowers.app.presentation.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.q8.flowers.app.presentation.order.OrderViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // With no extras producer, the activity's default creation extras are used; these carry
        // its saved-state owner and intent extras to the new model.
        return resolveViewModel(
            OrderViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
