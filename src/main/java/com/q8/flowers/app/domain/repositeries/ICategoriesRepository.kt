/*
 * Contract for loading a category by numeric id or by string key, plus celebrity designers
 * filtered by type and sub-category type, home brands and home designers, all returned as
 * ProductResponse.Product.Category.
 */
package com.q8.flowers.app.domain.repositeries

import com.q8.flowers.app.core.data.response.product.ProductResponse

interface ICategoriesRepository {
    suspend fun getCategory(id: Int): ProductResponse.Product.Category

    suspend fun getCategoryByKey(key: String): ProductResponse.Product.Category

    suspend fun getCelebrityDesigners(
        type: Int,
        subCategoryType: Int
    ): ProductResponse.Product.Category

    suspend fun getHomeBrands(): ProductResponse.Product.Category

    suspend fun getHomeDesigners(): ProductResponse.Product.Category
}
