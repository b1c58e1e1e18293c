/*
 * Declares the suspend contract for loading merchandising categories as a UseCaseResult, either
 * success or error.
 */
package com.q8.flowers.app.domain.usecases.merchandising

import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.util.UseCaseResult

interface IMerchandisingCategoryUseCase {

    suspend fun getMerchandisingCategoryFilters():UseCaseResult<List<MerchandisingCategory>>

}
