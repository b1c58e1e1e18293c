/*
 * Builds favorite row models from product responses, flattening the optional label attributes and
 * marking basket products.
 */
@file:JvmName("FavoriteProductItemModelKt")

package com.q8.flowers.app.Views.kotlin.accounts.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.util.extentions.toColorOrNull

/**
 * A missing UIAttributes or productLabel gives null colors and empty titles. isProductWithBasket
 * is true only when type equals ProductType.ProductWithBasket.value, and the product itself is
 * kept as productModel.
 */
fun ProductResponse.Product.toFavoriteProductItemModel() = FavoriteProductItemModel(
    id = id,
    nameEn = name,
    nameAr = nameAR,
    discountPrice = discountPrice,
    price = price,
    imageUrl = imgURL,
    labelColor = UIAttributes?.productLabel?.color?.toColorOrNull(),
    labelBackgroundColor = UIAttributes?.productLabel?.background?.toColorOrNull(),
    labelTitleAr = UIAttributes?.productLabel?.titleAr ?: "",
    labelTitleEn = UIAttributes?.productLabel?.title ?: "",
    isProductWithBasket = type == ProductType.ProductWithBasket.value,
    productModel = this
)
