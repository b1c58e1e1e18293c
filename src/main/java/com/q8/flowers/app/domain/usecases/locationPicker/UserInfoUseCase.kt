/*
 * Declares user setup steps: ensuring a stored unique id exists, and saving chosen country and
 * city preferences.
 */
package com.q8.flowers.app.domain.usecases.locationPicker

import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenterInfo
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters

interface UserInfoUseCase {
    suspend fun setUserUUIDIfNotPresent()
    fun setUserLocationPreference(country: OperationCenters, city: OperationCenterInfo)
}
