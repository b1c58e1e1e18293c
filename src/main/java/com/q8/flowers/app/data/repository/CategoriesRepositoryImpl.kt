/*
 * Fetches category objects for single categories, home designers, celebrity designers and brands
 * by handing each call unchanged to the product remote data source, so its results and exceptions
 * reach the caller as they are.
 */
package com.q8.flowers.app.data.repository

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.repositeries.ICategoriesRepository

class CategoriesRepositoryImpl(private val api: ProductRemoteDataSource) : ICategoriesRepository {

    override suspend fun getCategory(id: Int): ProductResponse.Product.Category {
        return api.getCategoryId(id)
    }

    override suspend fun getHomeDesigners(): ProductResponse.Product.Category {
        return api.getHomeDesigners()
    }

    override suspend fun getCelebrityDesigners(
        type: Int,
        subCategoryType: Int
    ): ProductResponse.Product.Category {
        // Both numbers go to the data source in the order they arrive, and this method checks
        // neither of them.
        return api.getHomeCelebrityDesigners(type, subCategoryType)
    }

    override suspend fun getHomeBrands(): ProductResponse.Product.Category {
        return api.getHomeBrands()
    }

    override suspend fun getCategoryByKey(key: String): ProductResponse.Product.Category {
        return api.getCategoryByKey(key)
    }
}
