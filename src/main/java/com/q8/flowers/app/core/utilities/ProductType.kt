package com.q8.flowers.app.core.utilities

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Product types as the server sends them in a product's or cart item's type; the numbers are those
 * of ProductResponse.NewProductType, with GIFT the number it leaves free.
 */
enum class ProductType(val value: Int) {
    Celebrity(ProductResponse.NewProductType.CELEBRITY.productType),
    Variant(ProductResponse.NewProductType.VARIANT.productType),
    GIFT(5),
    ProductWithBasket(ProductResponse.NewProductType.PRODUCT_WITH_BASKET.productType)
}
