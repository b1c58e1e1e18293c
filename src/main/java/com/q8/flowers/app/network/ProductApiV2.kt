/*
 * Declares suspend Retrofit endpoints for the product detail routes: basket items, the product
 * itself and its care notes, each keyed by one product id in the path. Each call runs when
 * invoked, returns the parsed body and throws on HTTP failure. All three share the
 * PRODUCTDETAILS_OLD log key.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.v2.ProductResponseV2
import com.q8.flowers.app.core.data.response.product.v2.basket.BasketItemsResponseItem
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductApiV2 {
    @GET("api/products/{proID}/basket")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product basket items."
    )
    suspend fun getBasketItems(@Path("proID") productId: Int): List<BasketItemsResponseItem>

    @GET("api/products/{proID}")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product details by id."
    )
    suspend fun getProductByID(@Path("proID") productId: Int): ProductResponseV2

    @GET("api/products/{proID}/care")
    @RemoteLogErrors(
        key = "PRODUCTDETAILS_OLD",
        message = "API error while fetching product care by id."
    )
    /**
     * This returns the Care type from the older product model, not a v2 type.
     */
    suspend fun getProductCareByID(@Path("proID") productId: Int): List<ProductResponse.Product.Care>
}
