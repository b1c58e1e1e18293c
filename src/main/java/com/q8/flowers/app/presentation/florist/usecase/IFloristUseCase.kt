/*
 * Declares one suspending call that returns the florist URL response.
 */
package com.q8.flowers.app.presentation.florist.usecase

import com.q8.flowers.app.core.data.response.home.UrlResponse

interface IFloristUseCase {

    suspend fun getUrl(): UrlResponse

}
