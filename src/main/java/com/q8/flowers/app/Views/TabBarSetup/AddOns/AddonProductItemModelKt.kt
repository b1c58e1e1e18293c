/*
 * Builds an AddonProductItemModel from a product response, passing its fields through and taking
 * the adjusted price string from the caller.
 */
@file:JvmName("AddonProductItemModelKt")

package com.q8.flowers.app.Views.TabBarSetup.AddOns

import com.q8.flowers.app.core.data.response.product.ProductResponse

fun ProductResponse.Product.toAddonProductItemModel(adjustedPrice: String):AddonProductItemModel{
    // The arguments are positional, so they must keep the constructor's order: name, Arabic name,
    // basket flag, price, stock, pickup, wish list, image, then adjusted price.
    return AddonProductItemModel(name, nameAR, hasBasketItems, price, inStock, pickupAvilable, inMyWishList, imgURL, adjustedPrice)
}
