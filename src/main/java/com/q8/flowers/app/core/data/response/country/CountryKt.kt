@file:JvmName("CountryKt")

package com.q8.flowers.app.core.data.response.country

import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import com.q8.flowers.app.core.domain.model.operationCenter.toDomain

/**
 * Same mapping as for OpsCenterResponse: each child center gets the country's app flag as its
 * icon, and missing centers are skipped.
 */
fun Country.toDomain() = OperationCenters(
    defaultOpsId = defaultOpsId,
    id = id,
    oldCountryFlag = flagFullPath,
    flagUrl = appFlagFullPath,
    nameEn = name,
    nameAr = nameAR,
    code = code,
    currencyEn = currency,
    currencyAr = currencyAr,
    currencyISO = currencyISO,
    decimalNumber = decimalNumber,
    ISOCode = iSOCode,
    selected = selected,
    hasMultiBranches = hasMultiBranches,
    opsCentersInfo = opsList.filterNotNull().map { it.toDomain(appFlagFullPath) }
)
