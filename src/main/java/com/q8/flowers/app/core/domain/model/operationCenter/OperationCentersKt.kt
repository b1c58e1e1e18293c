/*
 * Maps a network operation-center response into the domain model, replacing each null string with
 * an empty one so the non-null fields always get a value.
 */
@file:JvmName("OperationCentersKt")

package com.q8.flowers.app.core.domain.model.operationCenter

import com.q8.flowers.app.core.data.response.home.OpsCenterResponse

/**
 * Each nested entry receives the same app flag path, also defaulted to empty when null; the
 * integer and boolean fields pass through unchanged.
 */
fun OpsCenterResponse.toDomain() = OperationCenters(
    defaultOpsId = defaultOpsId,
    id = id,
    oldCountryFlag = flagFullPath ?: "",
    flagUrl = appFlagFullPath ?: "",
    nameEn = name ?: "",
    nameAr = nameAR ?: "",
    code = code ?: "",
    currencyEn = currency ?: "",
    currencyAr = currencyAr ?: "",
    currencyISO = currencyISO ?: "",
    decimalNumber = decimalNumber,
    ISOCode = iSOCode ?: "",
    selected = selected,
    hasMultiBranches = isHasMultiBranches,
    opsCentersInfo = opsList.map { it.toDomain(appFlagFullPath ?: "") }
)
