/*
 * Keeps the address form in step with a tapped saved-address row. A selected row fills the
 * recipient fields from the saved entry, hides manual address entry, stores the entry on the
 * screen and sends a tracking event. A cleared row empties the fields and shows manual entry
 * again.
 */
package com.q8.flowers.app.presentation.address

import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.AdapterSavedAddressList
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

/**
 * SavedAddressClickListener
 * A custom click listener for handling saved address item clicks in the AddressScreen.
 *
 * @property screen The AddressScreen instance to interact with.
 */
class SavedAddressClickListener(private val screen: AddressScreen) : AdapterSavedAddressList.OnClickListner {
    override fun onClick(addressItem: AddressResponse.AddressItem) {
        // Branches on isSelected as it stands when the click arrives; this method never changes
        // that flag.
        if (addressItem.isSelected) {
            // Overwrites the item's own address type with the House value, whatever type it was
            // saved with.
            addressItem.addressType = AddressType.House.value
            screen.isSavedAddress = true
            screen.recipientNameET.setText(addressItem.recipientName)
            screen.recipientPhoneET.setText(addressItem.recipientPhone)
            screen.mapAndAddressLayout.visibility = View.GONE
            screen.unknownAddressContainer.visibility = View.GONE
            screen.recipientAddress = addressItem
            AnalyticsManager.Segment.trackSaveAddressSelection(screen, DataHelper.currentOrder.id, addressItem.id, screen.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
        } else {
            // recipientAddress keeps whatever entry was stored before; only isSavedAddress and the
            // form are reset.
            screen.isSavedAddress = false
            screen.recipientNameET.setText("")
            screen.recipientPhoneET.setText("")
            screen.mapAndAddressLayout.visibility = View.VISIBLE
            screen.unknownAddressContainer.visibility = View.VISIBLE
        }
        // Runs after both branches, so the disclaimer sees the updated isSavedAddress and
        // container visibility.
        screen.setVisibilityOfUnknownDisclaimer()
    }
}
