/*
 * Callbacks that hand a tapped row's address item to the host for details or deletion.
 */
package com.q8.flowers.app.presentation.savedaddress.adapter

import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

interface SavedAddressInterface {
    fun goToAddressDetails(addressItem: AddressResponse.AddressItem)
    fun deleteAddress(addressItem: AddressResponse.AddressItem)
}
