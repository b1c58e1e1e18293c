/*
 * Supplies a PreferencesProvider on demand. Each invoke fetches it from the Koin scope of the
 * given component, passing along the optional qualifier and parameters.
 */
package com.q8.flowers.app.presentation.cart

import android.content.ComponentCallbacks
import com.q8.flowers.app.core.providers.PreferencesProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreferencesProviderInjection (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PreferencesProvider> {
    /**
     * The opt-in is needed because the scope lookup is Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PreferencesProvider =
        callbacks.getKoinScope().get(PreferencesProvider::class, qualifier, parameters)
}
