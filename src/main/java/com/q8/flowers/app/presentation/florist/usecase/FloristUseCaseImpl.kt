/*
 * Gets the florist URL by delegating directly to the remote home data source; callers must be in a
 * coroutine.
 */
package com.q8.flowers.app.presentation.florist.usecase

import com.q8.flowers.app.core.data.response.home.UrlResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource

class FloristUseCaseImpl constructor(
    private val homeRemoteDataSource: HomeRemoteDataSource
) : IFloristUseCase {

    override suspend fun getUrl(): UrlResponse =
        homeRemoteDataSource.getFloristUrl()

}
