/*
 * Passes both operations to OrderRemoteDataSource and catches any Exception it throws. Loading
 * returns Success with the list or Error with the exception. Sending builds the same kinds of
 * result but returns Unit, so a failure does not reach the caller.
 */
package com.q8.flowers.app.presentation.orderRating.apihelper

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.util.UseCaseResult

class OrderRatingUseCaseImpl(private val orderRemoteDataSource: OrderRemoteDataSource) : IOrderRatingUseCase {

    override suspend fun getOrderFeedbackReasons(): UseCaseResult<List<OrderRatingReason>> {
        return try {
            UseCaseResult.Success(orderRemoteDataSource.getOrderFeedbackReasons())
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun submitOrderFeedback(orderId: Int, orderRatingRequestBody: OrderRatingRequestBody) {
        try {
            orderRemoteDataSource.submitOrderFeedback(orderId, orderRatingRequestBody)
            UseCaseResult.Success(Unit)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
