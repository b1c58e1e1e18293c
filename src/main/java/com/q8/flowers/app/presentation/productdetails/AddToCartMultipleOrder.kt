/*
 * Both functions pass a whole list of add-to-cart requests to the cart remote data source's single
 * multi-item call and return its order response, one function for each product detail page.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse

internal suspend fun ProductDetailRedesignActivity.addToCartMultipleOrder(listOfRequests: List<AddToCartRequest>): OrderResponse =
    cartRemoteDataSource.addToCartMultiple(listOfRequests)

/**
 * The legacy page's form of the same single call.
 */
internal suspend fun List<AddToCartRequest>.orderResponse(activity: ProductDetailsActivity): OrderResponse =
    activity.cartRemoteDataSource.addToCartMultiple(this)
