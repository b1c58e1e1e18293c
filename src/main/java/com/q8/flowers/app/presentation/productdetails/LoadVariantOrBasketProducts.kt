/*
 * Asks for the variant or basket product list of a product, passing only its id and type.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse

internal suspend fun ProductDetailRedesignActivity.loadVariantOrBasketProducts(product: ProductResponse.Product) {
    getVariantOrBasketProductsList(
        product.id,
        product.type
    )
}
