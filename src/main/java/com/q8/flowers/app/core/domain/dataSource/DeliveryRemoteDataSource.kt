/*
 * Declares remote delivery operations for an order: resolving an address from map coordinates,
 * address questionnaires, saving or creating addresses, and postal-code lookup. It also covers
 * listing delivery dates and time slots, the fastest slot, pickup dates and times, and saving the
 * chosen slot. Time-slot lookups take a date string, so a date is picked from the date-slot list
 * before times can be fetched. Many operations exist in several styles: Retrofit callbacks, RxJava
 * Single with an Rx suffix, and suspend functions. Saving the order date comes in two parameter
 * shapes across these styles.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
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
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

interface DeliveryRemoteDataSource {
    /**
     * Takes coordinates plus a place name and an ops id, and delivers the result as a
     * LocationResponse through the callback.
     */
    fun getAddress(
        lat: Double, lng: Double, placeNAme: String, opsId: Int,
        callback: retrofit2.Callback<LocationResponse>,
    )
   /**
    * Works like getAddress but takes an order id instead of a place name, and answers with a
    * MapMasterResponse.
    */
   fun getAddressFromMapMaster(
        lat: Double, lng: Double, opsId: Int, orderId: Int,
        callback: retrofit2.Callback<MapMasterResponse>,
    )
    fun getAllAddressQuestionnaire(callback: retrofit2.Callback<List<QuestionnaireResponse>>)
    /**
     * Saves an existing AddressItem onto the order together with the leaveLocation value.
     */
    fun saveOrderAddress(
        orderID: Int,
        deliveryAddress: AddressResponse.AddressItem,
        leaveLocation: Int,
        callback: retrofit2.Callback<SaveShippingAddressResponse>,
    )

    fun getOrderTimeSlotsRx(orderId: Int, date: String): Single<TimeSlotsResponse>
    fun saveOrderDateRx(
        orderId: Int,
        itemParameters: OrderDateTimeRequestModel,
    ): Single<AddToCartResponse>

    fun getOrderDateSlotsRx(orderId: Int): Single<ArrayList<ProductResponse.Product.DeliverySlotOverride>>

    fun getPostalCode(
        key: String,
        container: String,
        callback: retrofit2.Callback<PostalResponse>,
    )

    fun createAddress(
        createAddressRequestBody: CreateAddressRequest, callback: retrofit2.Callback<ResponseBody>,
    )

    fun getOrderTimeSlots(
        orderId: Int,
        date: String,
        callback: retrofit2.Callback<TimeSlotsResponse>,
    )

    fun getOrderDateSlots(
        orderId: Int,
        callback: retrofit2.Callback<List<ProductResponse.Product.DeliverySlotOverride>>,
    )

    /**
     * This callback form passes the slot id and the date as separate values, with the date as a
     * Long; the Rx and suspend forms wrap them in an OrderDateTimeRequestModel.
     */
    fun saveOrderDate(
        orderId: Int,
        deliverySlot: Int,
        deliveryDate: Long,
        callback: retrofit2.Callback<AddToCartResponse>,
    )

    fun getMyAddress(callback: retrofit2.Callback<AddressResponse>)
    fun getMyAddress(): Single<AddressResponse>

    suspend fun getFastestTimeSlot(orderId: Int): List<FastestDeliverySlot>
    suspend fun getOrderDateSlots(orderId: Int): List<ProductResponse.Product.DeliverySlotOverride>
    suspend fun getOrderTimeSlots(orderId: Int, dateString: String): TimeSlotsResponse
    /**
     * Returns SaveSlotResponse, unlike saveDeliverySlots, which returns AddToCartResponse.
     */
    suspend fun saveDeliverySlot(
        orderId: Int,
        deliverySlotRequest: DeliverySlotRequest
    ): SaveSlotResponse

    suspend fun submitOrderAddress(
        orderId: Int, submitAddressRequestModel: SubmitAddressRequestModel
    ): ShippingAddressResponse

    suspend fun getAvailableDates(orderId: Int): ArrayList<ProductResponse.Product.DeliverySlotOverride>
    /**
     * Pickup slots take only a date, with no order id, and come back as TimeSlotResponse items
     * rather than one TimeSlotsResponse.
     */
    suspend fun getPickUpTimeSlot(date: String): List<TimeSlotResponse>
    suspend fun getPickUpDate(): List<ProductResponse.Product.DeliverySlotOverride>

    /**
     * Returns nothing; the flag is sent for the given order.
     */
    suspend fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean)

    /**
     * Has the same parameter and return types as the suspend saveOrderDate.
     */
    suspend fun saveDeliverySlots(
        orderId: Int, orderDateTimeRequestModel: OrderDateTimeRequestModel
    ): AddToCartResponse

    suspend fun getRecipientSavedAddress(): AddressResponse
    suspend fun saveOrderDate(
        orderId: Int, orderDateTimeDelivery: OrderDateTimeRequestModel
    ): AddToCartResponse

}
