/*
 * Declares suspending calls for one order, each keyed by order ID: saving a shipping address,
 * saving a delivery date and time, and sending a name-sharing flag that yields a Boolean.
 */
package com.q8.flowers.app.domain.usecases.recipientaddressusecase

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.SaveOrderAddressRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.SaveShippingAddressResponse

interface IRecipientAddressUseCase {
    suspend fun submitAddress(orderID: Int, submitAddressRequestModel: SaveOrderAddressRequest):SaveShippingAddressResponse

    suspend fun submitDateTime(orderID: Int, orderDateTimeRequestModel: OrderDateTimeRequestModel):AddToCartResponse

    suspend fun shareDetailsWithName(orderId: Int, shareName: Boolean):Boolean


}
