/*
 * Function object that supplies an OrderRemoteDataSource from Koin for callers that expect a
 * no-argument supplier.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.content.ComponentCallbacks

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ThankYouActivityInjectOrderRemoteDataSource(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderRemoteDataSource {
    override fun invoke(): OrderRemoteDataSource {
        // The scope is looked up on every invoke, not at construction, and the optional qualifier
        // and parameter factory are passed through unchanged.
        return callbacks.getKoinScope().get(OrderRemoteDataSource::class, qualifier, parameters)
    }
}
