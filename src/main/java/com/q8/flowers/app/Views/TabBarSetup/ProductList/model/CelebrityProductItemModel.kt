package com.q8.flowers.app.Views.TabBarSetup.ProductList.model

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Prices arrive already formatted as strings; the raw numeric price and discountPrice are copied
 * alongside them.
 */
fun ProductResponse.Product.toCelebrityProductItemModel(
    adjustedPrice: String,
    adjustedDiscountPrice: String): CelebrityProductItemModel {
    return CelebrityProductItemModel(
        name = name,
        NameAR = nameAR,
        hasBasketItems = hasBasketItems,
        discountPrice = discountPrice,
        price = price,
        imageUrl = imgURL,
        inStock = inStock,
        pickupAvailable = pickupAvilable,
        isPreorder = isPreorder,
        isSeasonalCollection = seasonalCollection,
        adjustedPrice = adjustedPrice,
        adjustedDiscountPrice = adjustedDiscountPrice,
    )
}
