/*
 * Declares the catalogue operations, the mega menu tabs and the brand categories, each returned as
 * a UseCaseResult instead of throwing.
 */
package com.q8.flowers.app.domain.usecases.catalogue

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem
import com.q8.flowers.app.util.UseCaseResult

interface CatalogueUseCase {
    suspend fun getMegaMenu(): UseCaseResult<List<MegaMenuItem>>
    suspend fun getBrands(): UseCaseResult<List<ProductResponse.Product.Category>>
}
