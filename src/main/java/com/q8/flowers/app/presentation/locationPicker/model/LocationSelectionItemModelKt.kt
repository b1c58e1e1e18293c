/*
 * Maps the domain operation-center types onto the shared row model: a country takes its flagUrl as
 * image, and a city takes its iconUrl and titles. Both default to unselected, so callers must mark
 * the chosen entry.
 */
@file:JvmName("LocationSelectionItemModelKt")

package com.q8.flowers.app.presentation.locationPicker.model

import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenterInfo
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters

fun OperationCenters.toCountrySelectionModel(isSelected:Boolean = false) =
    LocationSelectionItemModel(
        id= id,
        image = flagUrl,
        nameEn = nameEn,
        nameAr = nameAr,
        isSelected = isSelected
    )

fun OperationCenterInfo.toCitySelectionModel(isSelected: Boolean = false) =
    LocationSelectionItemModel(
        id= id,
        image = iconUrl,
        nameEn = titleEn,
        nameAr = titleAr,
        isSelected = isSelected
    )
