/*
 * Supplies a CartRemoteDataSource on demand. Each invoke looks it up in the Koin scope of the
 * given component and passes the optional qualifier and parameters through.
 */
package com.q8.flowers.app.presentation.cart

import android.content.ComponentCallbacks
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartRemoteDataSourceInjection (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CartRemoteDataSource> {
    /**
     * The opt-in is needed because the scope lookup uses Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CartRemoteDataSource =
        callbacks.getKoinScope().get(CartRemoteDataSource::class, qualifier, parameters)
}
