/*
 * Resolves SubscriptionViewModel through Koin, in the fragment's scope, into the store of
 * whichever owner ownerProducer returns. Pairing it with ActivityOwnerProducer places the model in
 * the activity's store rather than the fragment's. Being a lambda, it does nothing until invoked.
 */
package com.q8.flowers.app.presentation.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SubscriptionViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SubscriptionViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): SubscriptionViewModel {
        // The owner is fetched on every invoke, so it must be available then; with
        // ActivityOwnerProducer the fragment must already be attached.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The model is looked up in this store, so repeated invocations with the same owner and
        // qualifier return the same instance.
        return resolveViewModel(
            SubscriptionViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
