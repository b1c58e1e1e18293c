/*
 * Callback that passes a tapped saved address item to the recipient details activity's
 * onSavedAddressClick.
 */
package com.q8.flowers.app.presentation.address

import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

internal class SavedAddressClickHandler(private val activity: RecipientDetailsActivity) : (AddressResponse.AddressItem) -> Unit {
    override fun invoke(addressItem: AddressResponse.AddressItem) {
        activity.onSavedAddressClick(addressItem)
    }
}
