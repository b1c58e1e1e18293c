/*
 * Fetches the PreferencesProvider from the Koin scope of the given component each time it is
 * called, optionally narrowed by qualifier and built with the given parameters.
 */
package com.q8.flowers.app.presentation.checkout

import android.content.ComponentCallbacks

import com.q8.flowers.app.core.providers.PreferencesProvider

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PreferencesProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> PreferencesProvider {
    /**
     * The opt-in is required for the internal Koin scope lookup used here. A missing definition
     * throws from Koin rather than returning null.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PreferencesProvider =
        callbacks.getKoinScope().get(qualifier, parameters)
}
