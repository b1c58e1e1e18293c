/*
 * Declares the suspend operations behind an order's recipient-details step: loading the saved
 * address, sending the share-name choice, submitting the delivery address, and fetching, choosing
 * and saving delivery dates and slots. All but submitShareNameRequest wrap their payload in
 * UseCaseResult, letting callers branch on success or error. Every order-scoped call takes the
 * order id as its first argument.
 */
package com.q8.flowers.app.presentation.address.apihelper

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.util.UseCaseResult

interface IRecipientDetailsUseCase {
    suspend fun getSavedAddress(): UseCaseResult<AddressResponse>
    /**
     * Returns Unit rather than a UseCaseResult, so the caller gets no success or error value back.
     */
    suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean)
    suspend fun submitOrderAddress(
        orderId: Int,
        submitAddressRequestModel: SubmitAddressRequestModel,
    ): UseCaseResult<ShippingAddressResponse>


    /**
     * Success carries a mutable ArrayList of DeliverySlotOverride entries for the given order.
     */
    suspend fun getAvailableDates(orderId: Int): UseCaseResult<ArrayList<ProductResponse.Product.DeliverySlotOverride>>

    /**
     * Not the same as saveDeliverySlot below: this one takes an OrderDateTimeRequestModel, and its
     * success payload may be null.
     */
    suspend fun saveDeliverySlots(
        orderId: Int,
        orderDateTimeRequestModel: OrderDateTimeRequestModel
    ): UseCaseResult<AddToCartResponse?>

    suspend fun getFastestTimeSlot(orderId: Int): UseCaseResult<List<FastestDeliverySlot>>
    /**
     * Takes a single DeliverySlotRequest, and a successful result holds a non-null
     * SaveSlotResponse.
     */
    suspend fun saveDeliverySlot(orderId: Int, deliverySlotRequest: DeliverySlotRequest): UseCaseResult<SaveSlotResponse>
}
