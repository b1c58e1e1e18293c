/*
 * Opens a location or country selection bottom sheet over the home screen. When the new location
 * picker flag is on, it shows the picker with the given city and country ids preselected.
 * Otherwise it shows the older country sheet, but only when some country data exists.
 */
package com.q8.flowers.app.presentation.home

import androidx.core.os.bundleOf

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetNewCountrySelection
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.locationPicker.LocationPickerBottomSheetFragment
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showDialog

import java.io.Serializable

internal fun openOpsPopup(
    screen: HomeScreen,
    opsId: Int?,
    countryId: Int?,
    canCancel: Boolean,
    listOfCountries: List<Country>
) {
    if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_NEW_LOCATION_PICKER)) {
        val locationPickerFragment = LocationPickerBottomSheetFragment().apply {
            arguments = bundleOf(
                "SELECTED_CITY_ID" to opsId,
                "SELECTED_COUNTRY_ID" to countryId
            )
            // Whether the user can dismiss the sheet with back or by tapping outside it.
            isCancelable = canCancel
        }
        locationPickerFragment.showDialog(screen.supportFragmentManager, "LOCATION_PICKER_BOTTOM_SHEET")
    } else if (listOfCountries.isNotNullOrEmpty() or Preferences.draleniaCountryAndOpsList.isNotNullOrEmpty()) {
        CustomBottomSheetNewCountrySelection().apply {
            this.isCancelable = canCancel
            this.arguments = bundleOf("OPS" to listOfCountries as Serializable)
        }.showDialog(screen.supportFragmentManager, "CountrySelection BottomSheet")
    }
}
