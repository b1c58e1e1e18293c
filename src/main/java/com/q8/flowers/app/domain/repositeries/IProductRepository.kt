/*
 * Contract for product data: Algolia-model best sellers and new arrivals, product lists,
 * top-selling and what's-new lists, and single-product lookup by id.
 */
package com.q8.flowers.app.domain.repositeries

import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel

interface IProductRepository {
    suspend fun getBestSellingProducts(): List<AlgoliaResponseModel>

    suspend fun getNewArrivalProducts(): List<AlgoliaResponseModel>

    suspend fun getProducts(): ProductListResponseModel

    suspend fun fetchProductById(id: Int): ProductResponse

    /**
     * Overload of the no-argument getProducts; page defaults to 0 and searchKey to empty, while
     * categoryId, filterObj and celebrity must always be passed.
     */
    suspend fun getProducts(
        page: Int = 0,
        categoryId: Int,
        searchKey: String = "",
        filterObj: FilterObj,
        celebrity: Int
    ): ProductListResponseModel


    suspend fun getTopSellingProducts(): ProductListResponseModel
    suspend fun getWhatsNewProducts(): ProductListResponseModel
}
