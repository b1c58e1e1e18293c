/*
 * Exposes product-details data from the product and home remote data sources, wrapping each remote
 * call in one of three ways. Four of the suspend methods catch any Exception and return
 * UseCaseResult.Error instead of throwing. invokeVariantOrBasket runs its fetch in a coroutine on
 * the caller's scope and reports through UseCaseResponse. getProductByID forwards a Retrofit
 * callback untouched.
 */
package com.q8.flowers.app.domain.usecases.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.util.UseCaseResult

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Callback

class ProductDetailsUseCaseImpl(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val homeRemoteDataSource: HomeRemoteDataSource
) : IProductDetailsUseCase {

    /**
     * Copies the returned list into a new ArrayList; failures propagate to the caller rather than
     * becoming UseCaseResult.Error.
     */
    override suspend fun getVariantOrBasketProductDetailse(productId: Int): ArrayList<VariantOrBasketResponseItem> =
        ArrayList(productRemoteDataSource.getVariantOrBasketProductsList(productId))

    override fun invokeVariantOrBasket(
        scope: CoroutineScope,
        productId: Int,
        onResult: UseCaseResponse<ArrayList<VariantOrBasketResponseItem>>?
    ) {
        // The coroutine lives as long as the caller's scope; with a null onResult the fetch still
        // runs but its outcome is dropped.
        scope.launch {
            try {
                val result = getVariantOrBasketProductDetailse(productId)
                onResult?.onSuccess(result)
            } catch (cause: CancellationException) {
                cause.printStackTrace()
                throw cause
            } catch (cause: Exception) {
                cause.printStackTrace()
                // Failures reach onError only after traceErrorException has converted them.
                onResult?.onError(cause.traceErrorException())
            }
        }
    }

    override suspend fun getGoldOccasion(): UseCaseResult<GoldOccasion?> {
        return try {
            val result = homeRemoteDataSource.getGoldOccasion()
            // A null GoldOccasion from the data source is still wrapped as Success.
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getProductById(productId: Int): UseCaseResult<ProductResponse.Product> {
        return try {
            val result = productRemoteDataSource.getProductByID(productId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getProductByIdV3(productId: Int): UseCaseResult<ProductResponse.Product> {
        return try {
            val result = productRemoteDataSource.getProductByIDV3(productId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun getBasketItems(productId: Int): UseCaseResult<List<ProductResponse.Product.BasketItems>> {
        return try {
            val result = productRemoteDataSource.getBasketItems(productId)
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    /**
     * Non-suspending, so the result or failure arrives only through the callback.
     */
    override fun getProductByID(id: Int, callback: Callback<ProductResponse>) =
        productRemoteDataSource.getProductByID(id, callback)
}
