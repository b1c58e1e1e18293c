/*
 * Sends delivery and address requests to the server and returns the results: saved addresses,
 * postal and map lookups, delivery and pickup dates, time slots, and saving an order's address,
 * date and share-name choice. Work is split between gatewayApi and orderApi, and several
 * operations exist as a callback overload that enqueues, an RxJava Single and a suspend function.
 * Nearly every method passes its arguments straight through; saveOrderAddress and the callback
 * saveOrderDate build their request bodies here. No state is kept beyond the two API references,
 * so calls have no required order.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.SaveOrderAddressRequest
import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.response.address.MapMasterResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.delivery.PostalResponse
import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.order.LocationResponse
import com.q8.flowers.app.core.data.response.order.QuestionnaireResponse
import com.q8.flowers.app.core.data.response.order.SaveShippingAddressResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.await

class DeliveryRemoteDataSourceImpl(
    private val gatewayApi: GatewayApi,
    private val orderApi: OrderApi
) :
    DeliveryRemoteDataSource {
    /**
     * key and container pass unchanged to orderApi, and the result or failure reaches callback.
     */
    override fun getPostalCode(
        key: String,
        container: String,
        callback: Callback<PostalResponse>
    ) {
        orderApi.getPostalCode(key, container).enqueue(callback)
    }

    /**
     * The response is a raw ResponseBody, so any parsing of it is left to the caller.
     */
    override fun createAddress(
        createAddressRequestBody: CreateAddressRequest,
        callback: Callback<ResponseBody>
    ) {
        gatewayApi.createAddress(createAddressRequestBody).enqueue(callback)
    }

    override fun getMyAddress(callback: Callback<AddressResponse>) {
        gatewayApi.getMyAddress().enqueue(callback)
    }

    /**
     * Calls gatewayApi.getMyAddressRx, a separate API method from the one the callback overload
     * enqueues.
     */
    override fun getMyAddress(): Single<AddressResponse> {
        return gatewayApi.getMyAddressRx()
    }

    /**
     * Pickup dates and pickup time slots come from gatewayApi, and the time slots are looked up by
     * date string, not by order.
     */
    override suspend fun getPickUpDate(): List<ProductResponse.Product.DeliverySlotOverride> {
        return gatewayApi.getPickUpDates()
    }

    override suspend fun getPickUpTimeSlot(date: String): List<TimeSlotResponse> {
        return gatewayApi.getTimeSlot(date)
    }

    /**
     * Awaits the same orderApi.getDeliveryDates call that the callback overload below enqueues; a
     * non-2xx response is thrown as HttpException.
     */
    override suspend fun getOrderDateSlots(orderId: Int): List<ProductResponse.Product.DeliverySlotOverride> {
        return orderApi.getDeliveryDates(orderId = orderId).await()
    }

    override fun getOrderDateSlots(
        orderId: Int,
        callback: Callback<List<ProductResponse.Product.DeliverySlotOverride>>
    ) {
        orderApi.getDeliveryDates(orderId = orderId).enqueue(callback)
    }

    /**
     * Uses the separate getDeliveryDatesRx method, and its list type is ArrayList rather than
     * List.
     */
    override fun getOrderDateSlotsRx(orderId: Int): Single<ArrayList<ProductResponse.Product.DeliverySlotOverride>> {
        return orderApi.getDeliveryDatesRx(orderId = orderId)
    }

    /**
     * Whatever the API call returns is discarded; this function returns Unit.
     */
    override suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean) {
        orderApi.submitShareNameRequest(orderId = orderId, shareName = isShareNameChecked)
    }

    /**
     * Sends the ready-built request model; saveOrderAddress instead builds its body from an
     * AddressItem.
     */
    override suspend fun submitOrderAddress(
        orderId: Int,
        submitAddressRequestModel: SubmitAddressRequestModel
    ): ShippingAddressResponse {
        return orderApi.submitOrderAddress(orderId, submitAddressRequestModel)
    }

    /**
     * Uses orderApi.getAvailableDates, a different API method from the getDeliveryDates used by
     * getOrderDateSlots, though both yield delivery slot overrides.
     */
    override suspend fun getAvailableDates(orderId: Int): ArrayList<ProductResponse.Product.DeliverySlotOverride> {
        return orderApi.getAvailableDates(orderId = orderId)
    }

    /**
     * Sends the same awaited orderApi.saveOrderDate request as the suspend saveOrderDate overload
     * below; only the method and parameter names differ.
     */
    override suspend fun saveDeliverySlots(
        orderId: Int,
        orderDateTimeRequestModel: OrderDateTimeRequestModel
    ): AddToCartResponse {
        return orderApi.saveOrderDate(orderId,orderDateTimeRequestModel).await()
    }

    /**
     * Calls gatewayApi.getSavedAddressSuspend, not the getMyAddress methods used above.
     */
    override suspend fun getRecipientSavedAddress(): AddressResponse {
        return gatewayApi.getSavedAddressSuspend()
    }

    /**
     * Fastest slots and saving a chosen slot go through gatewayApi, while the order date and time
     * slot methods in this class use orderApi.
     */
    override suspend fun getFastestTimeSlot(orderId: Int): List<FastestDeliverySlot> {
        return gatewayApi.getFastestTimeSlot(orderId)
    }

    override suspend fun saveDeliverySlot(
        orderId: Int,
        deliverySlotRequest: DeliverySlotRequest
    ): SaveSlotResponse {
        return gatewayApi.saveDeliverySlot(orderId, deliverySlotRequest)
    }

    /**
     * Awaits the Call from getAvailableSlots, the same method the callback overload enqueues; the
     * Rx overload uses getAvailableSlotsRx instead. dateString is passed as is, with no format
     * check.
     */
    override suspend fun getOrderTimeSlots(orderId: Int, dateString: String): TimeSlotsResponse {
        return orderApi.getAvailableSlots(orderId = orderId, date = dateString).await()
    }

    override fun getOrderTimeSlotsRx(orderId: Int, date: String): Single<TimeSlotsResponse> {
        return orderApi.getAvailableSlotsRx(orderId = orderId, date = date)
    }

    override fun getOrderTimeSlots(
        orderId: Int,
        date: String,
        callback: Callback<TimeSlotsResponse>
    ) {
        orderApi.getAvailableSlots(orderId = orderId, date = date).enqueue(callback)
    }

    override fun getAllAddressQuestionnaire(callback: Callback<List<QuestionnaireResponse>>) {
        orderApi.getAllAddressQuestionnaire().enqueue(callback)
    }

    /**
     * Coordinates, place name and opsId go to orderApi unchanged.
     */
    override fun getAddress(
        lat: Double,
        lng: Double,
        placeNAme: String,
        opsId: Int,
        callback: Callback<LocationResponse>
    ) {
        orderApi.getAddress(lat, lng, placeNAme, opsId).enqueue(callback)
    }

    /**
     * addressId and type are passed as they are, without the fallbacks applied to the other
     * fields, and leaveLocation is sent unchanged.
     */
    override fun saveOrderAddress(
        orderID: Int,
        deliveryAddress: AddressResponse.AddressItem,
        leaveLocation: Int,
        callback: Callback<SaveShippingAddressResponse>
    ) {
        // Null address fields are sent as 0 for ids and as empty strings for text. First name,
        // last name, phone, mail and room are always empty. extra and addressLineTwo both come
        // from addressLineTwo, and recipientCountryID repeats the country id.
        orderApi.saveOrderAddress(
            orderID, SaveOrderAddressRequest(
                countyId = deliveryAddress.countryID ?: 0,
                firstName = "",
                areaId = deliveryAddress.areaID ?: 0,
                lastName = "",
                phone = "",
                mail = "",
                addressId = deliveryAddress.id,
                type = deliveryAddress.addressType,
                extra = deliveryAddress.addressLineTwo ?: "",
                jaddah = deliveryAddress.jaddah ?: "",
                block = deliveryAddress.block ?: "",
                addressLineTwo = deliveryAddress.addressLineTwo ?: "",
                addressLine = deliveryAddress.addressLineOne ?: "",
                street = deliveryAddress.street ?: "",
                building = deliveryAddress.buildingNumber ?: "",
                floor = deliveryAddress.floorNumber ?: "",
                room = "",
                wing = deliveryAddress.wingNumber ?: "",
                recipientName = deliveryAddress.recipientName ?: "",
                recipientPhone = deliveryAddress.recipientPhone ?: "",
                recipientCountryID = deliveryAddress.countryID ?: 0,
                lat = deliveryAddress.lat ?: "",
                lng = deliveryAddress.lng ?: "",
                postalCode = deliveryAddress.postalCode ?: "",
                leaveLocation = leaveLocation,
            )
        ).enqueue(callback)
    }

    /**
     * Wraps the raw slot and date into an OrderDateTimeRequestModel and enqueues it; deliveryDate
     * is passed on as the Long it arrives as, with no conversion.
     */
    override fun saveOrderDate(
        orderId: Int,
        deliverySlot: Int,
        deliveryDate: Long,
        callback: Callback<AddToCartResponse>
    ) {
        // The suspend and Rx overloads take that same model ready-built.
        orderApi.saveOrderDate(
            orderId = orderId, orderDateTimeRequestModel = OrderDateTimeRequestModel(
                deliverySlot = deliverySlot, deliveryDate = deliveryDate
            )
        ).enqueue(callback)
    }

    override suspend fun saveOrderDate(
        orderId: Int,
        orderDateTimeDelivery: OrderDateTimeRequestModel
    ): AddToCartResponse {
        return orderApi.saveOrderDate(
            orderId = orderId, orderDateTimeRequestModel = orderDateTimeDelivery
        ).await()
    }

    /**
     * Returns the API's Single as is; no scheduler is applied here, so the subscriber chooses
     * threads.
     */
    override fun saveOrderDateRx(
        orderId: Int,
        itemParameters: OrderDateTimeRequestModel
    ): Single<AddToCartResponse> {
        return orderApi.saveOrderDateRx(orderId, itemParameters)
    }

    /**
     * Unlike getAddress, this lookup goes to gatewayApi, also sends orderId and takes no place
     * name; the result or failure reaches callback unchanged.
     */
    override fun getAddressFromMapMaster(
        lat: Double,
        lng: Double,
        opsId: Int,
        orderId: Int,
        callback: Callback<MapMasterResponse>
    ) {
        gatewayApi.getAddressFromMapMaster(
            lat, lng, opsId, orderId
        ).enqueue(callback)
    }


}
