/*
 * Builds the user info use case from the auth remote data source and the preferences provider,
 * both resolved from the Koin scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInfoUseCaseFactory : (Scope, ParametersHolder) -> UserInfoUseCase {
    /**
     * PreferencesProvider is the same type injected into the location picker and Algolia use
     * cases, so all three read through one definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInfoUseCase =
        UserInfoUseCaseImpl(
            authRemoteDataSource = scope.get<AuthRemoteDataSource>(),
            preferencesProvider = scope.get<PreferencesProvider>()
        )
}
