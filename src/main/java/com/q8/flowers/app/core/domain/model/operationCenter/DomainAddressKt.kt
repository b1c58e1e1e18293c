/*
 * Copies an Android Address's country code and locality, each possibly null, into a DomainAddress.
 */
@file:JvmName("DomainAddressKt")

package com.q8.flowers.app.core.domain.model.operationCenter

import android.location.Address

fun Address.toDomain(): DomainAddress {
    return DomainAddress(
        countryCode = this.countryCode,
        locality = this.locality
    )
}
