/*
 * Keeps the state of a country-and-city picker, storing the chosen country id, city id and a
 * scroll flag in the SavedStateHandle so they survive process recreation. On creation it loads the
 * operation centres once into opsCenters. The combined state flow rebuilds both lists whenever any
 * of those four inputs changes, marking selected items by id. onConfirmClicked resolves the saved
 * ids against the loaded list and emits one result through a channel read as a flow.
 */
package com.q8.flowers.app.presentation.locationPicker

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.q8.flowers.app.core.data.response.country.toDomain
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerState
import com.q8.flowers.app.presentation.locationPicker.model.LocationSelectionItemModel
import com.q8.flowers.app.presentation.locationPicker.model.toCitySelectionModel
import com.q8.flowers.app.presentation.locationPicker.model.toCountrySelectionModel
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

class LocationPickerViewModel(
    private val savedStateHandle: SavedStateHandle,
    locationPickerUseCase: LocationPickerUseCase,
    private val preferencesProvider: PreferencesProvider
) : BaseViewModel() {

    companion object {
        const val SELECTED_COUNTRY_ID_ARG = "SELECTED_COUNTRY_ID"
        const val SELECTED_CITY_ID_ARG = "SELECTED_CITY_ID"
        const val SHOULD_SET_SCROLL = "SHOULD_SET_SCROLL"
    }

    private val selectedCountryId: StateFlow<Int?> =
        savedStateHandle.getStateFlow(SELECTED_COUNTRY_ID_ARG, null)
    private val selectedCityId: StateFlow<Int?> =
        savedStateHandle.getStateFlow(SELECTED_CITY_ID_ARG, null)
    private val shouldRestoreScroll: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(SHOULD_SET_SCROLL, false)

    private val opsCenters = MutableStateFlow<List<OperationCenters>>(emptyList())

    /**
     * Cities come only from the selected country, so with no country selected, or an id not in the
     * list, cities is empty. E.g. countryId 3 with centres [1, 3] lists country 3's ops centres,
     * each flagged against cityId.
     */
    val cityOpsCenterFlow: StateFlow<LocationPickerState> = combine(
        selectedCountryId,
        selectedCityId,
        opsCenters,
        shouldRestoreScroll
    ) { countryId, cityId, countries, shouldScroll ->
        LocationPickerState(
            countries = countries.map {
                it.toCountrySelectionModel(isSelected = countryId != null && it.id == countryId)
            },
            cities = countries.find { countryId != null && it.id == countryId }?.opsCentersInfo?.map {
                it.toCitySelectionModel(isSelected = cityId != null && it.id == cityId)
            } ?: emptyList(),
            shouldSetScroll = shouldScroll
        )
    }.stateIn(
        LocationPickerState(
            countries = listOf(),
            cities = listOf(),
            shouldSetScroll = false
        )
    )

    /**
     * Unlimited capacity means trySend does not drop a result for lack of space, so a confirm is
     * buffered until the screen collects it; receiveAsFlow hands each result to one collector.
     */
    private val submitSelectionEvent =
        Channel<LocationPickerResult>(capacity = Channel.UNLIMITED)
    val submitSelectionEventFlow: Flow<LocationPickerResult> = submitSelectionEvent.receiveAsFlow()

    init {
        // Use the cached country list when available, otherwise fetch the operation centres
        launch {
            // A non-empty cache wins; otherwise the use case result is used, and a null result
            // leaves an empty list.
            opsCenters.value = preferencesProvider.getDraleniaCountryAndOpsList()
                .takeIf { it.isNotEmpty() }?.map { country -> country.toDomain() }
                ?: locationPickerUseCase.getOperationCentres()
                    .getOrNull() ?: listOf()
        }
    }

    fun selectCountry(country: LocationSelectionItemModel) {
        // The saved city id is not cleared here; it only shows as selected if it matches a centre
        // of the new country.
        savedStateHandle[SELECTED_COUNTRY_ID_ARG] = country.id
    }

    fun selectCity(city: LocationSelectionItemModel) {
        savedStateHandle[SELECTED_CITY_ID_ARG] = city.id
    }

    fun onScrollSet() {
        // After the screen applies the scroll, the next emitted state carries shouldSetScroll
        // false.
        savedStateHandle[SHOULD_SET_SCROLL] = false
    }

    fun onConfirmClicked() {
        val countryId = savedStateHandle.get<Int>(SELECTED_COUNTRY_ID_ARG)
        val cityId = savedStateHandle.get<Int>(SELECTED_CITY_ID_ARG)
        // Without a saved country id nothing is sent; an id missing from opsCenters also sends
        // nothing.
        val country = if (countryId != null) {
            opsCenters.value.find { it.id == countryId }
        } else return
        if (country != null) {
            // A country with exactly one centre uses it even if no city was picked. Otherwise the
            // saved city id must match, e.g. two centres and a null cityId give null, which is
            // logged instead of sent.
            val city = if (country.opsCentersInfo.size == 1) {
                country.opsCentersInfo.firstOrNull()
            } else country.opsCentersInfo.find { cityId != null && cityId == it.id }
            if (city == null) {
                Log.e("LocationPickerViewModel", "onConfirmClicked: selected city is null")
                return
            }
            submitSelectionEvent.trySend(
                LocationPickerResult(
                    country = country,
                    city = city
                )
            )
        }
    }

}
