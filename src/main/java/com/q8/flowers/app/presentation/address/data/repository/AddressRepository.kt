/*
 * Exposes the address and delivery network calls as suspend functions, passing arguments straight
 * through and returning results without caching or reshaping them. Five calls go to the address
 * API helper, and saving the chosen date goes through the delivery data source.
 */
package com.q8.flowers.app.presentation.address.data.repository

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelper
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.SlotesResponse

/**
 * Holds no state besides its two dependencies, and nothing here catches errors, so a failed call
 * throws to the coroutine that invoked it.
 */
class AddressRepository(private val apiHelper: AddressApiHelper, private val deliveryRemoteDataSource: DeliveryRemoteDataSource) {
    suspend fun getSavedAddress(): AddressResponse = apiHelper.getSavedAddress()

    suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean): Boolean =
        apiHelper.submitShareNameRequest(orderId, isShareNameChecked)

    suspend fun submitOrderAddress(orderId: Int, submitAddressRequestModel: SubmitAddressRequestModel): ShippingAddressResponse =
        apiHelper.submitOrderAddress(orderId, submitAddressRequestModel)

    /**
     * The date travels as a plain string and is not parsed here, so its format is whatever the
     * helper expects.
     */
    suspend fun getTimeSlots(orderId: Int, dateString: String): SlotesResponse =
        apiHelper.getTimeSlots(orderId, dateString)

    suspend fun getAvailableDates(orderId: Int): ArrayList<ProductResponse.Product.DeliverySlotOverride> = apiHelper.getAvailableDates(orderId)

    /**
     * Unlike the other calls, this one delegates to the delivery data source, and its
     * saveOrderDate result comes back as an add-to-cart response.
     */
    suspend fun saveTheDate(orderId: Int, orderDateTimeRequestModel: OrderDateTimeRequestModel): AddToCartResponse =
        deliveryRemoteDataSource.saveOrderDate(orderId, orderDateTimeRequestModel)
}
