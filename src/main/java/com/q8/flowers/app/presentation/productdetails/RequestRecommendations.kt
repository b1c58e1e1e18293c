/*
 * Sends a GetRecommendations intent carrying the product to the view model's intent stream. The
 * call suspends, so it must run inside a coroutine.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.intent.ProductDetailIntent

internal suspend fun ProductDetailRedesignActivity.requestRecommendations(product: ProductResponse.Product) {
    productDetailViewModel.productDetailsIntent.send(ProductDetailIntent.GetRecommendations(product))
}
