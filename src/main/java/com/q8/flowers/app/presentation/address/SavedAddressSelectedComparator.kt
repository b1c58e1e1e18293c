/*
 * Sorts on isSelected in descending order because o2 is compared first; for Boolean values,
 * selected addresses come before unselected ones.
 */
package com.q8.flowers.app.presentation.address

import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

class SavedAddressSelectedComparator : Comparator<AddressResponse.AddressItem> {
    override fun compare(o1: AddressResponse.AddressItem, o2: AddressResponse.AddressItem): Int {
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
