package com.q8.flowers.app.presentation.address

import android.content.ComponentCallbacks
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides an instance of [AddressApiHelper] using Koin's dependency injection.
 *
 * @param callbacks The owner of the dependency (e.g., Activity or Fragment).
 * @param qualifier Optional qualifier to differentiate between multiple instances of [AddressApiHelper].
 * @param parameters Optional lambda to provide additional parameters for instantiation.
 */
class AddressApiHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AddressApiHelper {

    // Retrieves the [AddressApiHelper] dependency from Koin.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AddressApiHelper {
        // Each call resolves again from the caller's Koin scope. A null qualifier picks the
        // unqualified definition. Whether an instance is shared depends on its declaration.
        return callbacks.getKoinScope().get<AddressApiHelper>(qualifier, parameters)
    }
}
