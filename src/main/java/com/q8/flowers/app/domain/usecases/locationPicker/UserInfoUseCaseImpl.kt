/*
 * Implements those steps against stored preferences. The id step reads the stored id and asks the
 * remote source for a new one only when the stored id is empty, then saves it. The location step
 * copies fields from the country and city into preferences.
 */
package com.q8.flowers.app.domain.usecases.locationPicker

import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenterInfo
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import com.q8.flowers.app.core.domain.model.operationCenter.toDataItemResponse
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.util.UseCaseResult

class UserInfoUseCaseImpl(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val preferencesProvider: PreferencesProvider,
) : UserInfoUseCase {
    override suspend fun setUserUUIDIfNotPresent() {
        val uuid = preferencesProvider.uuid
        // Any non-empty stored id skips the network call entirely.
        if (uuid.isNotEmpty()) return
        // The result is built but not handed back; failures are swallowed.
        try {
            val response = authRemoteDataSource.createUniqueId()
            // The id is saved only when the request returns without throwing.
            preferencesProvider.uuid = response
            UseCaseResult.Success(Unit)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override fun setUserLocationPreference(country: OperationCenters, city: OperationCenterInfo) {
        preferencesProvider.apply {
            this.currency = country.currencyEn
            this.tapCurrency = country.currencyISO
            this.countryFlag = country.flagUrl
            this.decimalPoint = country.decimalNumber
            this.opsHasMultipleBranches = country.hasMultiBranches
            // Hiding cities is set to false on every location choice, whatever the country's
            // branch flag says.
            this.shouldShowCities = false
            this.usdExchangeRate = city.usdExchangeRate
            this.city = city.toDataItemResponse(country)
        }
    }
}
