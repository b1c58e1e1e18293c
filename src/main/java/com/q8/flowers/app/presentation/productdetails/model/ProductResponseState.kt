/*
 * Holds either a loaded product or an error message, and both default to null.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.data.response.product.ProductResponse

data class ProductResponseState(
    val product: ProductResponse.Product? = null,
    val error: String? = null
)
