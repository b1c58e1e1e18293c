/*
 * Supplies the ThankYouViewModel for an activity through Koin. Invoking it resolves the view model
 * against the activity's ViewModelStore and Koin scope. Repeated calls on the same store therefore
 * get back the retained instance, not a new one.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.q8.flowers.app.presentation.thankyou.ThankYouViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ThankYouActivityThankYouViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = ThankYouViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters)
    }
}
