/*
 * Carries the chosen country and city out of the picker as one Parcelable value, so it fits in a
 * Bundle or Intent.
 */
package com.q8.flowers.app.presentation.locationPicker.model

import android.os.Parcelable
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenterInfo
import com.q8.flowers.app.core.domain.model.operationCenter.OperationCenters
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationPickerResult(val country: OperationCenters, val city: OperationCenterInfo) :
    Parcelable
