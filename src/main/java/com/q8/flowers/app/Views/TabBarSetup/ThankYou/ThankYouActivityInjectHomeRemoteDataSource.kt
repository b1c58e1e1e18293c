/*
 * Function object that supplies a HomeRemoteDataSource from Koin for callers that expect a
 * no-argument supplier.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.content.ComponentCallbacks

import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ThankYouActivityInjectHomeRemoteDataSource(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeRemoteDataSource {
    override fun invoke(): HomeRemoteDataSource {
        // Each call looks up the component's Koin scope again, then passes the optional qualifier
        // and parameter factory through unchanged.
        return callbacks.getKoinScope().get(HomeRemoteDataSource::class, qualifier, parameters)
    }
}
