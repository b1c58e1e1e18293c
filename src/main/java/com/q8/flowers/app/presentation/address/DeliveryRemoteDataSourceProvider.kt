package com.q8.flowers.app.presentation.address

import android.content.ComponentCallbacks
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides an instance of [DeliveryRemoteDataSource] using Koin's dependency injection.
 *
 * @param callbacks The owner of the dependency (e.g., Activity or Fragment).
 * @param qualifier Optional qualifier to differentiate between multiple instances of [DeliveryRemoteDataSource].
 * @param parameters Optional lambda to provide additional parameters for instantiation.
 */
class DeliveryRemoteDataSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeliveryRemoteDataSource {

    // Retrieves the [DeliveryRemoteDataSource] dependency from Koin.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DeliveryRemoteDataSource {
        // Resolution happens on every invoke, not once. Qualifier and parameters are passed to
        // Koin as given, and null means the default definition with no parameters.
        return callbacks.getKoinScope().get<DeliveryRemoteDataSource>(qualifier, parameters)
    }
}
