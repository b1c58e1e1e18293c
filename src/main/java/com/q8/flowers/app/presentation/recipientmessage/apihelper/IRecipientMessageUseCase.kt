/*
 * Declares the suspend contract for loading a recipient message by order id, wrapped in a
 * UseCaseResult.
 */
package com.q8.flowers.app.presentation.recipientmessage.apihelper

import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.util.UseCaseResult

interface IRecipientMessageUseCase {
    suspend fun getRecipientMessage(orderId: String?): UseCaseResult<RecipientMessageResponse>
}
