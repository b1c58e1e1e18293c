/*
 * Works out the user's operation-centre country and city, either from coordinates or from the
 * network country, as a DetectedOperationCenter. Both lookups use the operation-centre list cached
 * in preferences, or fetch it remotely when the cache is empty. The remote fetch saves the list
 * back to preferences so that later lookups find it cached. Each public method catches exceptions
 * and returns them as UseCaseResult.Error instead of throwing.
 */
package com.q8.flowers.app.domain.usecases.locationPicker

import com.q8.flowers.app.core.data.response.country.toDomain
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.model.operationCenter.DetectedOperationCenter
import com.q8.flowers.app.core.domain.model.operationCenter.DomainAddress
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenterInfo
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class LocationPickerUseCaseImpl(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val geocodeUseCase: GeocodeUseCase,
    private val telephonyServiceUseCase: TelephonyServiceUseCase,
    private val preferencesProvider: PreferencesProvider,
) : LocationPickerUseCase {

    override suspend fun getOperationCenterForCords(
        lat: Double,
        lon: Double,
    ): UseCaseResult<DetectedOperationCenter> {
        // supervisorScope keeps one failing async from cancelling the other, and the await calls
        // rethrow the failure so the catch below turns it into Error.
        return supervisorScope {
            try {
                val savedCountryList = preferencesProvider.getDraleniaCountryAndOpsList()
                    .map { it.toDomain() }
                // Fetch the operation centres remotely only when nothing is cached
                val operationCentersDeferred = if (savedCountryList.isEmpty()) {
                    async { getOperationCentres().getOrNull() }
                } else {
                    async { savedCountryList }
                }
                val addressDeferred = async {
                    geocodeUseCase.reverseGeocodeCords(lat, lon)
                }
                // orEmpty turns a null list into an empty one, so no country matches and the
                // result is Success with a null country and city rather than Error.
                val operationCenter = operationCentersDeferred.await().orEmpty()
                val address = addressDeferred.await()
                // The country is matched by comparing the ISO code with the geocoded country code,
                // ignoring case; a null address matches nothing.
                val detectedCountry = operationCenter.firstOrNull {
                    it.ISOCode.equals(address?.countryCode, ignoreCase = true)
                }
                val detectedCity =
                    getOpsCenterCityForAddress(detectedCountry, address)

                UseCaseResult.Success(
                    DetectedOperationCenter(
                        detectedCountry,
                        detectedCity,
                    ),
                )
            } catch (e: Exception) {
                UseCaseResult.Error(e)
            }
        }
    }

    private fun getOpsCenterCityForAddress(
        country: OperationCenters?,
        address: DomainAddress?,
    ): OperationCenterInfo? {
        // The locality may match either the English or the Arabic title, ignoring case.
        val detectedCity = country?.opsCentersInfo?.firstOrNull {
            it.titleEn.equals(address?.locality, ignoreCase = true) ||
                it.titleAr.equals(address?.locality, ignoreCase = true)
        }
        // If no title matches and the country has exactly one centre, that centre is used; with
        // two or more centres, or no country, the city stays null.
        return detectedCity ?: if (country?.opsCentersInfo?.size == 1) {
            country.opsCentersInfo.first()
        } else {
            null
        }
    }

    override suspend fun getOperationCenterForNetwork(): UseCaseResult<DetectedOperationCenter> {
        try {
            val savedOperationCentres = preferencesProvider.getDraleniaCountryAndOpsList()
                .map { it.toDomain() }
            // The remote fetch runs only when the cache is empty, and that fetch also refills the
            // cache.
            val operationCentres = savedOperationCentres.ifEmpty {
                getOperationCentres().getOrNull()
            }
            val countryISO = telephonyServiceUseCase.getNetworkCountryISO()
            val detectedCountry = operationCentres?.firstOrNull {
                it.ISOCode.equals(countryISO, ignoreCase = true)
            }

            // With only a network country to go on, a city is chosen only when the country has a
            // single centre.
            val detectedCity =
                if (detectedCountry?.opsCentersInfo?.size == 1) detectedCountry.opsCentersInfo.first() else null
            return UseCaseResult.Success(
                DetectedOperationCenter(
                    detectedCountry,
                    detectedCity,
                ),
            )
        } catch (e: Exception) {
            return UseCaseResult.Error(e)
        }
    }

    override suspend fun getOperationCentres(): UseCaseResult<List<OperationCenters>> {
        return try {
            val countries = homeRemoteDataSource.getAllOpsCenterList()
            preferencesProvider.setDraleniaCountryAndOpsList(countries)
            UseCaseResult.Success(countries.map { it.toDomain() })
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
