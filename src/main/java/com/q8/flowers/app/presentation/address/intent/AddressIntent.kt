/*
 * Models each address action as a sealed set of cases, one per AddressRepository method and
 * carrying that method's arguments, so a when over AddressIntent can cover every case without an
 * else branch.
 */
package com.q8.flowers.app.presentation.address.intent

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel

sealed class AddressIntent {
    /**
     * An object rather than a data class, since this request carries no arguments.
     */
    object GetSavedAddress: AddressIntent()

    data class SubmitShareNameRequest(val orderId: Int, val isShareNameChecked: Boolean): AddressIntent()

    data class SubmitOrderAddress(val orderId: Int, val submitAddressRequestModel: SubmitAddressRequestModel): AddressIntent()

    data class GetTimeSlots(val orderId: Int, val dateString: String): AddressIntent()
    data class GetAvailableDates(val orderId: Int): AddressIntent()

    data class SaveTheDate(val orderId: Int, val orderDateTimeRequestModel: OrderDateTimeRequestModel): AddressIntent()
}
