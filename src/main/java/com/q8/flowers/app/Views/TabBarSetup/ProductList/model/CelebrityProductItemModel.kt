/*
 * Maps a product response into the display model of the celebrity product list, with price strings
 * formatted by the caller.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

/**
 * Copies the product fields one to one and takes both price strings as arguments, so no formatting
 * happens here; imgURL, pickupAvilable and seasonalCollection land in imageUrl, pickupAvailable
 * and isSeasonalCollection.
 */
fun ProductResponse.Product.toCelebrityProductItemModel(
    adjustedPrice: String,
    adjustedDiscountPrice: String): CelebrityProductItemModel {
    // The result is a data class, so it compares equal only when all twelve fields match, both
    // formatted prices included.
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

/**
 * One product of the celebrity list, with its prices already formatted for display.
 */
data class CelebrityProductItemModel(
    val name: String,
    val NameAR: String,
    val hasBasketItems: Boolean,
    val discountPrice: Double,
    val price: Double,
    val imageUrl: String,
    val inStock: Boolean,
    val pickupAvailable: Boolean,
    val isPreorder: Boolean,
    val isSeasonalCollection: Boolean,
    val adjustedPrice: String,
    val adjustedDiscountPrice: String
) : ItemModel
