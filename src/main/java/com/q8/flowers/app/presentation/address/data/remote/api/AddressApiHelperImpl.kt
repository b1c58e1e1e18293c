/*
 * Implements the address calls by forwarding each one, with its arguments unchanged, to one of two
 * network interfaces: saved addresses come from the gateway API, and every order-scoped call goes
 * to the order API. Nothing is mapped, cached or caught here, so any exception thrown by those
 * calls reaches the caller.
 */
package com.q8.flowers.app.presentation.address.data.remote.api

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.SlotesResponse

/**
 * Both APIs are passed in through the constructor and are the only state this class keeps.
 */
class AddressApiHelperImpl(private val gatewayApi: GatewayApi,
                           private val orderApi: OrderApi) : AddressApiHelper {
    /**
     * The only call that uses the gateway API and needs no order id.
     */
    override suspend fun getSavedAddress(): AddressResponse {
        return gatewayApi.getSavedAddressSuspend()
    }

    override suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean): Boolean {
        return orderApi.submitShareNameRequest(orderId, isShareNameChecked)
    }

    override suspend fun submitOrderAddress(orderId: Int,submitAddressRequestModel: SubmitAddressRequestModel): ShippingAddressResponse {
        return orderApi.submitOrderAddress(orderId, submitAddressRequestModel)
    }

    override suspend fun getTimeSlots(orderId: Int, dateString: String): SlotesResponse {
        return orderApi.getTimeSlots(orderId, dateString)
    }

    /**
     * Returns the order API's list as it is; the available dates arrive as delivery slot override
     * entries from the product model.
     */
    override suspend fun getAvailableDates(orderId: Int): ArrayList<ProductResponse.Product.DeliverySlotOverride> {
        return orderApi.getAvailableDates(orderId)
    }

}
