/*
 * Holds an address's country code and locality, both possibly null.
 */
package com.q8.flowers.app.core.domain.model.operationCenter

data class DomainAddress(
    val countryCode: String?,
    val locality: String?
)
