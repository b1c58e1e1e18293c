/*
 * Wraps an order reply: order defaults to null and isSucsess to false, mapped from the JSON key
 * sucsess.
 */
package com.q8.flowers.app.presentation.address.data.remote.response

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.order.OrderResponse

data class ShippingAddressResponse(
    @SerializedName("order") var order: OrderResponse? = null,
    @SerializedName("sucsess") var isSucsess: Boolean = false
)
