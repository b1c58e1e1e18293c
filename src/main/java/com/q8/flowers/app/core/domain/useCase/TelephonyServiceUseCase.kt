/*
 * Declares a single lookup of the network country ISO code as a string.
 */
package com.q8.flowers.app.core.domain.useCase

interface TelephonyServiceUseCase {

    fun getNetworkCountryISO(): String
}
