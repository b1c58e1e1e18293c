/*
 * Declares the suspend calls the address flow makes to the backend: loading saved addresses, plus
 * per-order calls that set name sharing, submit a shipping address, list available delivery dates
 * and fetch the time slots for one chosen date.
 */
package com.q8.flowers.app.presentation.address.data.remote.api

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.SlotesResponse

interface AddressApiHelper {
    suspend fun getSavedAddress(): AddressResponse
    suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean): Boolean
    suspend fun submitOrderAddress(orderId: Int, submitAddressRequestModel: SubmitAddressRequestModel): ShippingAddressResponse
    /**
     * dateString goes to the service unchanged, so it must already be in the format the server
     * expects.
     */
    suspend fun getTimeSlots(orderId: Int, dateString: String): SlotesResponse
    suspend fun getAvailableDates(orderId: Int): ArrayList<ProductResponse.Product.DeliverySlotOverride>
}
