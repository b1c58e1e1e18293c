/*
 * Builds SettingsViewModel from two lookups in the Koin scope, one for the settings repository and
 * one for PreferencesProvider.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.presentation.settings.SettingsViewModel
import com.q8.flowers.app.presentation.settings.data.repository.ISettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : (Scope, ParametersHolder) -> SettingsViewModel {
    /**
     * The arguments are named, so their order here need not match the constructor, and params is
     * unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel = SettingsViewModel(
        settingsRepository = scope.get<ISettingsRepository>(),
        preferencesProvider = scope.get<PreferencesProvider>()
    )
}
