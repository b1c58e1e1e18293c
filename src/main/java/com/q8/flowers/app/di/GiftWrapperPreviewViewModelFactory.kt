/*
 * Builds GiftWrapperPreviewViewModel with the CartRemoteDataSource looked up in the Koin scope as
 * its only dependency.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.presentation.cart.GiftWrapperPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiftWrapperPreviewViewModelFactory : (Scope, ParametersHolder) -> GiftWrapperPreviewViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): GiftWrapperPreviewViewModel {
        // A failed lookup propagates out of scope.get, and params is unused.
        return GiftWrapperPreviewViewModel(cartRemoteDataSource = scope.get<CartRemoteDataSource>())
    }
}
