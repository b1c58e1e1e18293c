/*
 * Connects the onboarding screen to UserInfoUseCase. UUID setup runs asynchronously through
 * BaseViewModel's launch, while the chosen country and city are stored synchronously.
 */
package com.q8.flowers.app.presentation.locationPicker

import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult

class OnboardingViewModel(
    private val userInfoUseCase: UserInfoUseCase
) : BaseViewModel() {

    fun setUserUUID() {
        launch { userInfoUseCase.setUserUUIDIfNotPresent() }
    }

    fun onLocationSelected(locationPickerResult: LocationPickerResult) {
        // Runs on the caller's thread, outside launch.
        userInfoUseCase.setUserLocationPreference(locationPickerResult.country, locationPickerResult.city)
    }
}
