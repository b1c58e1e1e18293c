/*
 * Holds one operation center as a parcelable value: flag image paths, English and Arabic names and
 * currency labels, a decimal count and its nested center entries.
 */
package com.q8.flowers.app.core.domain.model.operationCenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data  class OperationCenters(
    val defaultOpsId: Int,
    val id: Int,
    val oldCountryFlag: String,
    val flagUrl: String,
    val nameEn: String,
    val nameAr: String,
    val code: String,
    val currencyEn: String,
    val currencyAr: String,
    val currencyISO: String,
    val decimalNumber: Int,
    val ISOCode: String,
    val selected: Boolean,
    val hasMultiBranches: Boolean,
    val opsCentersInfo: List<OperationCenterInfo>
) : Parcelable
