/*
 * Fetches the custom card list from the product remote data source and wraps it in a
 * UseCaseResult.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CustomCardItem
import com.q8.flowers.app.util.UseCaseResult

class CardMessageUseCaseImpl(
    private val productRemoteDataSource: ProductRemoteDataSource
) : ICardMessageUseCase {
    /**
     * Any Exception thrown by the remote call is returned as UseCaseResult.Error instead of being
     * rethrown to the caller.
     */
    override suspend fun getCustomCardList(): UseCaseResult<List<CustomCardItem>> = try {
        val customCardList = productRemoteDataSource.getCustomCardList()
        UseCaseResult.Success(customCardList)
    } catch (e: Exception) {
        UseCaseResult.Error(e)
    }
}
