/*
 * Builds the settings repository for Koin from two remote sources, home and auth, resolved from
 * the calling scope and exposed only through ISettingsRepository.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.presentation.settings.data.repository.ISettingsRepository
import com.q8.flowers.app.presentation.settings.data.repository.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsRepositoryDefinition : (Scope, ParametersHolder) -> ISettingsRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ISettingsRepository =
        SettingsRepository(scope.get<HomeRemoteDataSource>(), scope.get<AuthRemoteDataSource>())
}
