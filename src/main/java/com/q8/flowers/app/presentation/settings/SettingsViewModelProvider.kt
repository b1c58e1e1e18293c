/*
 * Resolves SettingsViewModel through Koin for a given activity. It implements Function0 so it can
 * be passed wherever a producer function is expected. Each call goes through the activity's
 * ViewModelStore, which returns the instance already stored there.
 */
package com.q8.flowers.app.presentation.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SettingsViewModel> {

    override fun invoke(): SettingsViewModel {
        val viewModelStore = activity.viewModelStore
        // Caller-supplied extras win. If there is no producer, or it yields null, the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        val vmClass = SettingsViewModel::class
        // Passing null as the key lets the store use its default key for this class.
        return resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
