/*
 * Resolves an AlgoliaProvider from the given component's Koin scope each time it is invoked,
 * passing through the optional qualifier and parameter factory. The result is typed as Any, so it
 * can serve as a plain supplier.
 */
package com.q8.flowers.app.presentation.productdetails

import android.content.ComponentCallbacks
import com.q8.flowers.app.core.providers.AlgoliaProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AlgoliaProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    override fun invoke() = callbacks.getKoinScope().get<AlgoliaProvider>(
        qualifier = qualifier,
        parameters = parameters
    )
}
