/*
 * Serves app-wide settings and the premium-enable check by passing each call straight to the home
 * remote data source, with no caching, mapping or error handling of its own.
 */
package com.q8.flowers.app.data.repository

import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.domain.repositeries.IAppSettingsRepository

class AppSettingsRepository(private val api: HomeRemoteDataSource) : IAppSettingsRepository {

    override suspend fun getAppsSettings(): AppSettingsResponse {
        return api.getAppsSettings()
    }

    override suspend fun checkPremiumEnable(): PremiumEnableResponse {
        return api.checkPremiumEnable()
    }
}
