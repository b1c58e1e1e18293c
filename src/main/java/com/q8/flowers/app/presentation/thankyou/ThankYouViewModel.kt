package com.q8.flowers.app.presentation.thankyou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.helper.DataHelper

class ThankYouViewModel(
    private val thankYouUseCase: IThankYouUseCase
) : ViewModel() {

    /**
     * True once the add-occasion reminder has been shown on this screen, so the order polling
     * does not show it again.
     */
    var isOccasionReminderShown = false
        private set

    fun onAddOccasionReminderShown() {
        isOccasionReminderShown = true
    }

    /**
     * Once the card is printed its message can no longer be edited: the last order takes the
     * answer. A failed check leaves the order as it is.
     */
    fun checkIsPrinted(orderId: Int) {
        thankYouUseCase.checkOrderPrinted(viewModelScope, orderId, object : UseCaseResponse<OrderResponse> {
            override fun onSuccess(data: OrderResponse) {
                DataHelper.lastOrder.isCardMessgeEditable = data.isCardMessgeEditable
            }

            override fun onError(apiError: ApiError?) {
            }
        })
    }
}
