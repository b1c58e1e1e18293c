/*
 * Gives HomeScreen a DraleniaPointsViewModel that Koin resolves on first use. draleniaViewModel
 * wraps a FloawardViewModelFactory in an unsynchronised lazy. On the first read, invoke resolves
 * the model against the activity's view model store and Koin scope, so that read must stay on one
 * thread.
 */
package com.q8.flowers.app.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun HomeScreen.draleniaViewModel(
    qualifier: Qualifier? = null,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<DraleniaPointsViewModel> =
    lazy(LazyThreadSafetyMode.NONE, FloawardViewModelFactory(this, qualifier, extrasProducer, parameters))

internal class FloawardViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DraleniaPointsViewModel {
    override fun invoke() =
        resolveViewModel(
            DraleniaPointsViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
