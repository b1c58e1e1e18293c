/*
 * Contract for fetching app settings and the premium-enable flag; both calls suspend, so callers
 * need a coroutine.
 */
package com.q8.flowers.app.domain.repositeries

import com.q8.flowers.app.core.data.response.home.AppSettingsResponse
import com.q8.flowers.app.core.data.response.home.PremiumEnableResponse

interface IAppSettingsRepository {

    suspend fun getAppsSettings(): AppSettingsResponse

    suspend fun checkPremiumEnable(): PremiumEnableResponse
}
