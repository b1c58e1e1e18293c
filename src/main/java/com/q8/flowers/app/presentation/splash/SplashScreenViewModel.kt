/*
 * Picks the screen to leave the splash for by finding an operation center from device coordinates,
 * or from the network when location is denied. The result is sent as a one-off navigation event
 * through a buffered channel that the view collects. Creation also sets the stored Algolia status
 * before the save use case runs.
 */
package com.q8.flowers.app.presentation.splash

import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.core.domain.model.operationCenter.DetectedOperationCenter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    private val locationPickerUseCase: LocationPickerUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase,
) : BaseViewModel() {

    /**
     * With unlimited capacity, trySend never fails for lack of room, and events sent before the
     * view starts collecting wait in the buffer.
     */
    private val navigateToEventChannel = Channel<NavigateTo>(Channel.UNLIMITED)
    val navigateToEventFlow: Flow<NavigateTo> = navigateToEventChannel.receiveAsFlow()

    init {
        // Assume Algolia is available until the stored status is refreshed
        viewModelScope.launch(ioContext) {
            Preferences.algoliaStatus = AlgoliaStatus.WORKING
            saveAlgoliaStatusUseCase()
        }
    }

    fun onLastLocationAcquired(lat: Double, lon: Double) {
        launch {
            // A failed lookup becomes null through getOrNull, which navigate turns into
            // LocationPicker(null).
            locationPickerUseCase.getOperationCenterForCords(
                lat = lat,
                lon = lon
            ).getOrNull().run(::navigate)
        }
    }

    fun onLocationDenied() {
        // This is the network-based fallback, and it reaches the same navigate decision as the
        // coordinate path.
        launch {
            locationPickerUseCase.getOperationCenterForNetwork().getOrNull().run(::navigate)
        }
    }

    // Goes home when both country and city are known, otherwise lets the user pick a location
    private fun navigate(operationCenter: DetectedOperationCenter?) {
        if (operationCenter?.country != null && operationCenter.city != null) {
            // The location preference is saved before Home is sent, so it is stored by the time
            // the event goes out.
            userInfoUseCase.setUserLocationPreference(
                country = operationCenter.country!!,
                city = operationCenter.city!!
            )
            navigateToEventChannel.trySend(NavigateTo.Home)
        } else if (operationCenter?.country != null) {
            // A country without a city, for example country id 3 and city null, yields
            // LocationPicker(3).
            navigateToEventChannel.trySend(NavigateTo.LocationPicker(operationCenter.country?.id))
        } else {
            navigateToEventChannel.trySend(NavigateTo.LocationPicker(null))
        }
    }

    /**
     * A closed set of destinations; the view can match on it exhaustively.
     */
    sealed class NavigateTo {
        object Home : NavigateTo()
        data class LocationPicker(val countryId: Int?) : NavigateTo()
    }
}
