/*
 * Suspending contract for the three settings operations, each returning its result directly, so
 * callers must invoke it from a coroutine.
 */
package com.q8.flowers.app.presentation.settings.data.repository

import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import okhttp3.ResponseBody

interface ISettingsRepository {
    suspend fun getCustomerCareItems(): List<CustomerCareResponse>
    suspend fun deleteAccount(): DeleteAccountResponse
    suspend fun logoutUser(): ResponseBody
}
