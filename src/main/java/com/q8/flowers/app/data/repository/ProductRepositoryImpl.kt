/*
 * Supplies product lists, curated feeds and single product details by forwarding each request to
 * the product remote data source without changing its arguments or results. Most methods return
 * the product list response model, while the best-selling and new-arrival feeds return lists of
 * search-result models taken directly from the data source.
 */
package com.q8.flowers.app.data.repository

import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.repositeries.IProductRepository
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel

class ProductRepositoryImpl(private val api: ProductRemoteDataSource) : IProductRepository {

    override suspend fun getProducts(): ProductListResponseModel {
        // The overload with no parameters returns the home subscription list, not a general
        // product query.
        return api.getHomeSubscriptionList()
    }

    override suspend fun getProducts(
        page: Int,
        categoryId: Int,
        searchKey: String,
        filterObj: FilterObj,
        celebrity: Int
    ): ProductListResponseModel {
        return api.getProducts(page, categoryId, searchKey, filterObj, celebrity)
    }

    override suspend fun getTopSellingProducts(): ProductListResponseModel {
        return api.getTopSellingProducts()
    }

    override suspend fun getBestSellingProducts(): List<AlgoliaResponseModel> {
        return api.getBestSellingProducts()
    }

    override suspend fun getNewArrivalProducts(): List<AlgoliaResponseModel> {
        return api.getNewArrivalProducts()
    }

    override suspend fun getWhatsNewProducts(): ProductListResponseModel {
        return api.getWhatsNewProducts()
    }

    override suspend fun fetchProductById(id: Int): ProductResponse {
        // The product detail call is named differently here, but the id and the response pass
        // through unchanged.
        return api.getProductDetail(id)
    }

}
