/*
 * Groups string fields describing locale, build and device or tracking identifiers, and flattens
 * them into a name-to-value map via reflection.
 */
package com.dralenia.marketinganalytics.model

import kotlin.reflect.full.memberProperties

data class DatadogLoggerData(
    val lang: String,
    val version: String,
    val opsId: String,
    val currency: String,
    val opsCountryId: String,
    val build: String,
    val adjustNetworkName: String,
    val adjustTrackToken: String,
    val adjustIdfa: String,
    val adjustAdId: String,
    val brazeId: String,
    val mxDistinctId: String,
    val playerId: String,
    val uniqueId: String,
    val segmentId: String,
    val mobileDeviceId: String,
    val currentCartOrderId: String
)

// Maps every property name to its value as a string, using reflection.
fun DatadogLoggerData.toPropertiesMap(): Map<String, String> {
    /**
     * Fields added to the class enter the map automatically; as each is a non-null String,
     * toString returns it unchanged.
     */
    return DatadogLoggerData::class.memberProperties.associate { temp ->
        temp.name to temp.get(this).toString()
    }
}
