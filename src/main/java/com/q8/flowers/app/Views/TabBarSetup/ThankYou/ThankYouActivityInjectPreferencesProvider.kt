/*
 * Function object that supplies a PreferencesProvider from Koin for callers that expect a
 * no-argument supplier.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.content.ComponentCallbacks

import com.q8.flowers.app.core.providers.PreferencesProvider

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ThankYouActivityInjectPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PreferencesProvider {
    override fun invoke(): PreferencesProvider {
        // Each call looks up the component's Koin scope again and forwards the optional qualifier
        // and parameter factory unchanged.
        return callbacks.getKoinScope().get(PreferencesProvider::class, qualifier, parameters)
    }
}
