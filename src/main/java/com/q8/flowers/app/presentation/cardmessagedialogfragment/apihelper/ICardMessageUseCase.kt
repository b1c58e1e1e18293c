/*
 * Declares the suspending load of custom card items, which reports success or failure through
 * UseCaseResult.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper

import com.q8.flowers.app.presentation.cardmessagedialogfragment.CustomCardItem
import com.q8.flowers.app.util.UseCaseResult

interface ICardMessageUseCase {
    suspend fun getCustomCardList(): UseCaseResult<List<CustomCardItem>>
}
