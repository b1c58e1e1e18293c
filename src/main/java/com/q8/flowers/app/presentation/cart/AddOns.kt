/*
 * Pairs a product category with its add-on item list; the list reference can be reassigned.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse

data class AddOns(
    val category: ProductResponse.Product.Category,
    var addonItemsResponse: ProductListResponseModel,
)
