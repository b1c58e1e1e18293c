/*
 * Implements the settings contract by forwarding each call unchanged to a remote data source:
 * customer care to the home source, deletion and logout to the auth source. Nothing is cached,
 * mapped or caught, so source exceptions reach the caller.
 */
package com.q8.flowers.app.presentation.settings.data.repository

import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import okhttp3.ResponseBody

class SettingsRepository(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val authRemoteDataSource: AuthRemoteDataSource
) : ISettingsRepository {

    override suspend fun getCustomerCareItems(): List<CustomerCareResponse> {
        return homeRemoteDataSource.getCustomerCareItems()
    }

    override suspend fun deleteAccount(): DeleteAccountResponse {
        return authRemoteDataSource.deleteAccount()
    }

    /**
     * Returns the raw body rather than a parsed model.
     */
    override suspend fun logoutUser(): ResponseBody {
        return authRemoteDataSource.logoutUser()
    }
}
