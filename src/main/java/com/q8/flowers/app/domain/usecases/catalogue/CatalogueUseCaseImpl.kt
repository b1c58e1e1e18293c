/*
 * Fetches catalogue data from ProductRemoteDataSource and wraps it in UseCaseResult, turning any
 * Exception thrown there into Error. Mega menu tabs with no items and no sub-sections are folded
 * into the occasions tab before returning. Brands are the sub-categories of the home brands
 * response.
 */
package com.q8.flowers.app.domain.usecases.catalogue

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem
import com.q8.flowers.app.util.UseCaseResult

class CatalogueUseCaseImpl(
    private val productRemoteDataSource: ProductRemoteDataSource
) : CatalogueUseCase {

    companion object {
        const val OCCASIONS_TAB_KEY = "occasions"
        private const val NO_ELEMENT = -1
    }

    override suspend fun getMegaMenu(): UseCaseResult<List<MegaMenuItem>> {
        return try {
            val result = productRemoteDataSource.getMegaMenuCatalog()
            val exposedResult = combineEmptyTabsWithOccasions(result)
            UseCaseResult.Success(exposedResult)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * Moves tabs that have neither items nor sub-sections into the items of the
     * occasions tab. The response is returned unchanged when there are no such
     * tabs or when no occasions tab exists.
     */
    private fun combineEmptyTabsWithOccasions(
        result: List<MegaMenuItem>
    ): List<MegaMenuItem> {
        // A tab counts as empty only when both items and subSections are null or empty, and
        // partition keeps the original order within each list.
        val (emptyTabs, nonEmptyTabs) = result.partition { it.items.isNullOrEmpty() && it.subSections.isNullOrEmpty() }
        if (emptyTabs.isNullOrEmpty()) {
            return result
        }
        val mutableNonEmptyTabs = nonEmptyTabs.toMutableList()
        // Mutate occasions with the empty tabs.
        val occasionIndex = mutableNonEmptyTabs.indexOfFirst { it.key.equals(OCCASIONS_TAB_KEY, true) }
        if (occasionIndex != NO_ELEMENT) {
            // Removing and re-inserting at the same index keeps the occasions tab in place while
            // its items are replaced by the empty tabs, so [A(empty), Occasions, B] becomes
            // [Occasions(items=[A]), B].
            val tab = mutableNonEmptyTabs.removeAt(occasionIndex)
                .copy(items = emptyTabs)
            mutableNonEmptyTabs.add(occasionIndex, tab)
            return mutableNonEmptyTabs
        }
        // With no occasions tab, the original list is returned, empty tabs included.
        return result
    }

    override suspend fun getBrands(): UseCaseResult<List<ProductResponse.Product.Category>> {
        return try {
            val result = productRemoteDataSource.getHomeBrands()
            // A null subCategories list yields Success with an empty list.
            val data = result.subCategories ?: emptyList()
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
