/*
 * Declares product-detail operations, offered both as callback-based calls (a Retrofit callback,
 * or a scope plus result listener) and as suspend functions returning UseCaseResult.
 */
package com.q8.flowers.app.domain.usecases.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.domain.base.UseCase
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.util.UseCaseResult
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import retrofit2.Callback

interface IProductDetailsUseCase : UseCase<Any, Any> {

    fun getProductByID(id: Int, callback: Callback<ProductResponse>)
    /**
     * The caller supplies the CoroutineScope and an optional listener for the variant or basket
     * items.
     */
    fun invokeVariantOrBasket(
        scope: CoroutineScope,
        productId: Int,
        onResult: UseCaseResponse<ArrayList<VariantOrBasketResponseItem>>?
    )

    suspend fun getProductById(productId: Int): UseCaseResult<ProductResponse.Product>
    suspend fun getProductByIdV3(productId: Int): UseCaseResult<ProductResponse.Product>
    suspend fun getGoldOccasion(): UseCaseResult<GoldOccasion?>
    suspend fun getBasketItems(productId: Int): UseCaseResult<List<ProductResponse.Product.BasketItems>>
    /**
     * Returns the list directly rather than a UseCaseResult, so the return type itself carries no
     * error case.
     */
    suspend fun getVariantOrBasketProductDetailse(productId: Int): ArrayList<VariantOrBasketResponseItem>
}
