/*
 * Declares suspending lookups of operation centres: the full list, one detected from the network,
 * and one resolved from latitude and longitude.
 */
package com.q8.flowers.app.domain.usecases.locationPicker

import com.q8.flowers.app.core.domain.model.operationCenter.DetectedOperationCenter
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import com.q8.flowers.app.util.UseCaseResult

interface LocationPickerUseCase {
    suspend fun getOperationCentres(): UseCaseResult<List<OperationCenters>>
    suspend fun getOperationCenterForNetwork(): UseCaseResult<DetectedOperationCenter?>
    /**
     * Both detections may succeed with null.
     */
    suspend fun getOperationCenterForCords(lat: Double, lon: Double): UseCaseResult<DetectedOperationCenter?>

}
