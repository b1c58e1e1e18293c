/*
 * Implements IRecipientDetailsUseCase by passing each call unchanged to DeliveryRemoteDataSource
 * and wrapping the outcome. Each method except submitShareNameRequest returns
 * UseCaseResult.Success with the data source's value, or UseCaseResult.Error holding any Exception
 * the call threw. The class keeps no state beyond the injected data source, so its calls do not
 * depend on each other and may come in any order.
 */
package com.q8.flowers.app.presentation.address.apihelper

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.util.UseCaseResult

/**
 * Holds only the injected data source, and nothing here caches or retries, so each method reaches
 * the data source exactly once per call.
 */
class RecipientDetailsUseCaseImpl(
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource
) : IRecipientDetailsUseCase {

    override suspend fun getSavedAddress(): UseCaseResult<AddressResponse> {
        // try is used as an expression, so whichever branch completes becomes the return value;
        // catching Exception rather than Throwable lets Errors such as OutOfMemoryError propagate
        // to the caller.
        return try {
            val result = deliveryRemoteDataSource.getRecipientSavedAddress()
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    // The wrapped result is built but not returned to the caller.
    override suspend fun submitShareNameRequest(
        orderId: Int,
        isShareNameChecked: Boolean
    ) {
        // Any Exception from the data source is caught and not rethrown, so this suspend function
        // completes normally even when the request fails.
        try {
            deliveryRemoteDataSource.submitShareNameRequest(orderId, isShareNameChecked)
            UseCaseResult.Success(Unit)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun submitOrderAddress(
        orderId: Int,
        submitAddressRequestModel: SubmitAddressRequestModel
    ): UseCaseResult<ShippingAddressResponse> {
        return try {
            val result =
                deliveryRemoteDataSource.submitOrderAddress(orderId, submitAddressRequestModel)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getAvailableDates(orderId: Int): UseCaseResult<ArrayList<ProductResponse.Product.DeliverySlotOverride>> {
        return try {
            val result = deliveryRemoteDataSource.getAvailableDates(orderId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun saveDeliverySlots(
        orderId: Int,
        orderDateTimeRequestModel: OrderDateTimeRequestModel
    ): UseCaseResult<AddToCartResponse?> {
        return try {
            // The success type is nullable, so a null value from the data source is wrapped as
            // Success rather than being treated as an error.
            val result = deliveryRemoteDataSource.saveDeliverySlots(orderId, orderDateTimeRequestModel)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getFastestTimeSlot(orderId: Int): UseCaseResult<List<FastestDeliverySlot>> {
        return try {
            // An empty list from the data source still counts as Success; callers must check for
            // the case with no slots themselves.
            val result = deliveryRemoteDataSource.getFastestTimeSlot(orderId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun saveDeliverySlot(
        orderId: Int,
        deliverySlotRequest: DeliverySlotRequest
    ): UseCaseResult<SaveSlotResponse> {
        return try {
            // A failure surfaces as UseCaseResult.Error carrying the original exception, so its
            // type and message stay available to the caller.
            val result = deliveryRemoteDataSource.saveDeliverySlot(orderId, deliverySlotRequest)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }


}
