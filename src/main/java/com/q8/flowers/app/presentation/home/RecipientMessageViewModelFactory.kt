/*
 * Gives HomeScreen a RecipientMessageViewModel that Koin resolves on first use.
 * recipientMessageViewModel wraps RecipientMessageViewModelFactory in an unsynchronised lazy, so
 * the first read must stay on one thread. That read resolves the model from the activity's view
 * model store and Koin scope, with any qualifier and parameters passed through unchanged.
 */
package com.q8.flowers.app.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun HomeScreen.recipientMessageViewModel(
    qualifier: Qualifier? = null,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<RecipientMessageViewModel> =
    lazy(LazyThreadSafetyMode.NONE, RecipientMessageViewModelFactory(this, qualifier, extrasProducer, parameters))

internal class RecipientMessageViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RecipientMessageViewModel {
    // Without an extras producer the activity's default creation extras are used; a producer
    // replaces them completely.
    override fun invoke() =
        resolveViewModel(
            RecipientMessageViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
