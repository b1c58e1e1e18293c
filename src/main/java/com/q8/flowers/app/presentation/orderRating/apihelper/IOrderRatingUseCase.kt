/*
 * Loads the list of feedback reasons wrapped in UseCaseResult and sends a rating for an order id,
 * and sending returns no result to the caller.
 */
package com.q8.flowers.app.presentation.orderRating.apihelper

import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.util.UseCaseResult

interface IOrderRatingUseCase {
    suspend fun getOrderFeedbackReasons(): UseCaseResult<List<OrderRatingReason>>
    suspend fun submitOrderFeedback(orderId: Int, orderRatingRequestBody: OrderRatingRequestBody)
}
