/*
 * Declares pickup operations, each taking a caller-supplied CoroutineScope and reporting through a
 * non-null UseCaseResponse: listing pickup dates, listing time slots for a date, adding a gift
 * pickup collection item and fetching it for an order.
 */
package com.q8.flowers.app.domain.usecases.pickup

import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IPickUpUseCase {

    fun getPickUpDates(scope: CoroutineScope,
                          onResponse: UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>)
    fun getPickUpTimeSlot(scope: CoroutineScope, date: String, onResponse: UseCaseResponse<ArrayList<TimeSlotResponse>>)

    /**
     * Every field except orderId is a RequestBody, so coordinates, ids, dates and flags travel as
     * multipart parts alongside the files in fileList.
     */
    fun addGiftPickUpCollectionItem(
        scope: CoroutineScope,
        fileList: List<MultipartBody.Part>,
        lat:  RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        pickupSlotId:  RequestBody,
        isPickAndPack:  RequestBody,
        orderId: Int,
        onResponse: UseCaseResponse<AddGiftPickupResponse>
    )
    /**
     * Reads back the gift pickup data for one order.
     */
    fun getGiftPoickUpCollectionItem(scope: CoroutineScope, orderId:Int, onResponse: UseCaseResponse<GiftResponseModel>)
}
