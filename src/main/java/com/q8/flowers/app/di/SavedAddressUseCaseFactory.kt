/*
 * Builds the saved-address use case from the user and delivery remote data sources held in the
 * Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.domain.usecases.settings.savedaddress.ISavedAddressUSeCase
import com.q8.flowers.app.domain.usecases.settings.savedaddress.SavedAddressUSeCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedAddressUseCaseFactory : (Scope, ParametersHolder) -> ISavedAddressUSeCase {
    /**
     * Named arguments bind each data source to its parameter whatever their order. Evaluation
     * still goes user first, so if both bindings are missing, the user one is reported.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISavedAddressUSeCase =
        SavedAddressUSeCaseImpl(
            userRemoteDataSource = scope.get<UserRemoteDataSource>(),
            deliveryRemoteDataSource = scope.get<DeliveryRemoteDataSource>()
        )
}
