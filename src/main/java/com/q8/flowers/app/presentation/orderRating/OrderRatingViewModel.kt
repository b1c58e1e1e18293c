/*
 * Loads order feedback reasons through the rating use case and publishes a successful result on a
 * shared flow, and submits a rating for an order. Fetching runs through the base view model's
 * launch, so screens collect orderRatingReasons to receive the list. Submission is
 * fire-and-forget: its result is neither returned nor observed.
 */
package com.q8.flowers.app.presentation.orderRating

import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.orderRating.apihelper.IOrderRatingUseCase
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.util.UseCaseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

class OrderRatingViewModel(private val orderRatingUseCase: IOrderRatingUseCase) : BaseViewModel() {

    val orderRatingReasons: SharedFlow<List<OrderRatingReason>> = mutableSharedFlow()

    fun fetchFeedbackReasons(){
        launch {
            when(val result = orderRatingUseCase.getOrderFeedbackReasons()){
                is UseCaseResult.Success -> {
                    orderRatingReasons.setNewValue(result.data)
                }
                is UseCaseResult.Error -> {
                    val exception = result.exception
                }
            }
        }
    }

    fun submitOrderFeedback(orderId: Int, orderRatingRequestBody: OrderRatingRequestBody){
        // Runs outside the view model scope so the submission outlives the screen
        GlobalScope.launch(Dispatchers.IO) {
            // This child coroutine inherits the IO dispatcher from the enclosing global coroutine.
            launch {
                orderRatingUseCase.submitOrderFeedback(orderId,orderRatingRequestBody)
            }
        }


    }


}
