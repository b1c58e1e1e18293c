package com.q8.flowers.app.presentation.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.SubmitNoteResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.UseCaseResult

/**
 * Order state shared by the cart, recipient, checkout and thank-you screens (a Koin single): the
 * order saved on the way to checkout, which a screen falls back to when DataHelper's current order
 * is gone, the order's shipping address and the note for the team.
 */
class OrderViewModel(private val orderUseCase: IOrderUseCase) : BaseViewModel() {
    private val currentOrder = mutableSharedFlow<OrderResponse>()

    /** Null when the address could not be fetched. */
    val shippingAddressData = MutableLiveData<OrderResponse.ShippingAddress?>()

    /** The last saved order, or an empty one (id 0) when nothing was saved. */
    val savedOrder: OrderResponse
        get() = currentOrder.replayCache.firstOrNull() ?: OrderResponse()

    /** Saving without an order clears the saved one. */
    fun saveState(order: OrderResponse = OrderResponse()) {
        currentOrder.setNewValue(order)
    }

    fun getShippingAddress() {
        orderUseCase.getShippingAddress(DataHelper.currentOrder.id, viewModelScope, object : UseCaseResponse<OrderResponse.ShippingAddress> {
            override fun onSuccess(data: OrderResponse.ShippingAddress) {
                shippingAddressData.value = data
            }

            override fun onError(apiError: ApiError?) {
                shippingAddressData.value = null
            }
        })
    }

    suspend fun submitNote(orderId: Int, noteRequest: SubmitNoteRequest): UseCaseResult<SubmitNoteResponse> =
        orderUseCase.submitNote(orderId, noteRequest)
}
