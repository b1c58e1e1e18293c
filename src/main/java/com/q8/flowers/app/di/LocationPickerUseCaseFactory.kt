/*
 * Creates the location picker use case from four collaborators resolved in the Koin scope: the
 * home data source, the geocode and telephony use cases, and the preferences provider.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationPickerUseCaseFactory : (Scope, ParametersHolder) -> LocationPickerUseCase {
    /**
     * If the geocode and telephony use cases are registered through their factories in this
     * package, resolving them here also requires Koin's Android context to be set.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationPickerUseCase =
        LocationPickerUseCaseImpl(
            homeRemoteDataSource = scope.get<HomeRemoteDataSource>(),
            geocodeUseCase = scope.get<GeocodeUseCase>(),
            telephonyServiceUseCase = scope.get<TelephonyServiceUseCase>(),
            preferencesProvider = scope.get<PreferencesProvider>()
        )
}
