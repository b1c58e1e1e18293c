/*
 * Declares a suspending lookup that turns a latitude and longitude into a nullable DomainAddress.
 */
package com.q8.flowers.app.core.domain.useCase

import com.q8.flowers.app.core.domain.model.operationCenter.DomainAddress

interface GeocodeUseCase {
    suspend fun reverseGeocodeCords(lat: Double, lon: Double): DomainAddress?
}
