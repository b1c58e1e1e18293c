/*
 * Maps product responses into recommendation models, pairs each recommendation with the main
 * product, and works out a VAT-inclusive price.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences

/**
 * A null image list becomes an empty one, so listOfImages is never null.
 */
fun ProductResponse.Product.toProductRecommendationModel(isChecked: Boolean = false): ProductRecommendationItemModel {
    return ProductRecommendationItemModel(
        id = id,
        nameEn = name,
        nameAr = nameAR,
        descriptionEn = description,
        descriptionAr = descriptionAr,
        image = imgURL,
        listOfImages = listOfImages ?: arrayListOf(),
        price = price,
        discountPrice = discountPrice,
        priceWithVat = priceWithVat,
        discountPriceWithVat = discountPriceWithVat,
        isChecked = isChecked,
    )
}

/**
 * Builds one pair per recommended product, each with a fresh model of the main product; both sides
 * start ticked.
 */
fun List<ProductResponse.Product>.toProductRecommendationPairItemModelList(mainProduct: ProductResponse.Product): List<ProductRecommendationPairItemModel> {
    return map {
        ProductRecommendationPairItemModel(
            mainProduct = mainProduct.toProductRecommendationModel(isChecked = true),
            recommendationProduct = it.toProductRecommendationModel(isChecked = true)
        )
    }
}

/**
 * A price of zero or below counts as unset; stored VAT prices win, discounted first, otherwise the
 * city's VAT percent is added.
 */
fun ProductRecommendationItemModel.getFinalPriceWithVat(): Double {
    return when {
        discountPriceWithVat > 0.0 -> discountPriceWithVat
        priceWithVat > 0.0 -> priceWithVat
        discountPrice > 0.0 -> discountPrice + (discountPrice * (Preferences.city.vat / 100))
        else -> price + (price * (Preferences.city.vat / 100))
    }
}
