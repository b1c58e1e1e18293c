/*
 * Snapshot of both lists, with every flag derived from the items' isSelected values.
 */
package com.q8.flowers.app.presentation.locationPicker.model

data class LocationPickerState(
    val countries: List<LocationSelectionItemModel>,
    val cities: List<LocationSelectionItemModel>,
    val shouldSetScroll:Boolean
) {

    val showCitiesList = cities.size > 1 && countries.any { it.isSelected }

    /**
     * With three cities and none selected this is null, so showConfirmButton stays false; with one
     * city, the selected country counts instead.
     */
    val selectedOpsCenter = when (cities.size) {
        0, 1 -> countries.find { it.isSelected }
        else -> cities.find { it.isSelected }
    }

    val selectedCountry = countries.find { it.isSelected }

    val showConfirmButton = selectedOpsCenter != null
}
