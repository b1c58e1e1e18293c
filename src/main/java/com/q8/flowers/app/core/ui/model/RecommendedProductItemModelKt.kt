/*
 * Wraps a recommended-products response in a row, taking imgURL, name and nameAR and keeping the
 * response itself.
 */
@file:JvmName("RecommendedProductItemModelKt")

package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.product.RecommendedProductsResponse

fun RecommendedProductsResponse.toRecommendedProductItemModel() = RecommendedProductItemModel(
    imageUrl = this.imgURL,
    nameEn = this.name,
    nameAr = this.nameAR,
    recommendedProductModel = this,
)
