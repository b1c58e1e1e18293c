/*
 * Loads a recipient message from OrderRemoteDataSource and turns any thrown Exception into
 * UseCaseResult.Error, so callers branch on the result instead of catching.
 */
package com.q8.flowers.app.presentation.recipientmessage.apihelper

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.util.UseCaseResult

class RecipientMessageUseCaseImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource
) : IRecipientMessageUseCase {

    override suspend fun getRecipientMessage(orderId: String?): UseCaseResult<RecipientMessageResponse> {
        return try {
            // A null orderId is passed through to the data source unchanged.
            val result = orderRemoteDataSource.getRecipientMessage(orderId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
