/*
 * Fetches pickup dates and time slots from the delivery data source, and sends or reads gift
 * pickup collection details through the order data source. Each of the four methods launches one
 * coroutine in the caller's scope, makes one data-source call and passes the result or a mapped
 * error to the UseCaseResponse callback. Nothing is stored between calls, so they can be made in
 * any order.
 */
package com.q8.flowers.app.domain.usecases.pickup

import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method starts its request in the caller's scope and returns at once. The result arrives
 * only through onResponse, exactly once, unless the scope is cancelled before it arrives.
 */
class PickUpUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource,
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource,
) : IPickUpUseCase {

    override fun getPickUpDates(
        scope: CoroutineScope,
        onResponse: UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>
    ) {
        scope.launch {
            try {
                val dates = deliveryRemoteDataSource.getPickUpDate()
                // The ArrayList constructor copies the returned collection into a new ArrayList,
                // because that is the type the callback declares.
                onResponse.onSuccess(ArrayList(dates))
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // traceErrorException turns any other failure, such as a network or parsing error,
                // into the error form that onError takes.
                onResponse.onError(traceErrorException(e))
            }
        }
    }

    override fun getPickUpTimeSlot(
        scope: CoroutineScope,
        date: String,
        onResponse: UseCaseResponse<ArrayList<TimeSlotResponse>>
    ) {
        scope.launch {
            try {
                // The date string is forwarded as given, with no format check here, so the data
                // source decides what to do with a malformed or empty date.
                val timeSlots = deliveryRemoteDataSource.getPickUpTimeSlot(date)
                onResponse.onSuccess(ArrayList(timeSlots))
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                onResponse.onError(traceErrorException(e))
            }
        }
    }

    override fun addGiftPickUpCollectionItem(
        scope: CoroutineScope,
        fileList: List<MultipartBody.Part>,
        lat: RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        pickupSlotId: RequestBody,
        isPickAndPack: RequestBody,
        orderId: Int,
        onResponse: UseCaseResponse<AddGiftPickupResponse>
    ) {
        scope.launch {
            try {
                // Each multipart field is forwarded unchanged in the same order, with orderId as a
                // plain Int, so the callers must build the RequestBody values.
                val data = orderRemoteDataSource.addGiftPickUpCollectionItem(fileList, lat, lng, addressDetails, itemsDescription, areaId, collectionDate, pickupSlotId, isPickAndPack, orderId)
                onResponse.onSuccess(data)
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                onResponse.onError(traceErrorException(e))
            }
        }
    }

    override fun getGiftPoickUpCollectionItem(
        scope: CoroutineScope,
        orderId: Int,
        onResponse: UseCaseResponse<GiftResponseModel>
    ) {
        scope.launch {
            try {
                // getGiftPoickUpCollectionItem reads the gift details for orderId through
                // getCollectGiftDetails and passes the model on as it arrives.
                val data = orderRemoteDataSource.getCollectGiftDetails(orderId)
                onResponse.onSuccess(data)
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                onResponse.onError(traceErrorException(e))
            }
        }
    }

}
