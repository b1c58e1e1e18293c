/*
 * Lists the states an address screen can be in, each carrying the response, flag or error it
 * reports.
 */
package com.q8.flowers.app.presentation.address.viewstate

import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.SlotesResponse

import java.util.ArrayList

/**
 * Because the class is sealed, a when expression over these states can be exhaustive without an
 * else branch.
 */
sealed class AddressViewState {
    /**
     * Idle and Loading are singletons because they carry no data.
     */
    object Idle : AddressViewState()
    object Loading : AddressViewState()
    data class Error(val apiError: ApiError?) : AddressViewState()
    /**
     * This is kept apart from Error so that saved-address failures can be told from other
     * failures.
     */
    data class SavedAddressError(val apiError: ApiError?) : AddressViewState()
    data class AvailableDatesReceived(val dateList: ArrayList<ProductResponse.Product.DeliverySlotOverride>) : AddressViewState()
    data class SubmitShareNameRequest(val success: Boolean) : AddressViewState()
    data class TimeSlotsReceived(val timeSlotesResponse: SlotesResponse) : AddressViewState()
    data class SavedAddressReceived(var savedAddressList: AddressResponse) : AddressViewState()
    data class SavedTheDate(val addToCartResponse: AddToCartResponse) : AddressViewState()
    /**
     * Unlike the other error states, this one carries a plain message string instead of an
     * ApiError.
     */
    data class SavingTheDateError(val error: String) : AddressViewState()
    data class OnSubmitOrderAddressSuccess(
        val shippingAddressResponse: ShippingAddressResponse
    ) : AddressViewState()
}
