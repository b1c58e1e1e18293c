/*
 * Converts a category from a product response into an AddonCategoryItemModel, replacing each null
 * name or image field with an empty string.
 */
@file:JvmName("AddonCategoryItemModelKt")

package com.q8.flowers.app.Views.TabBarSetup.AddOns

import com.q8.flowers.app.core.data.response.product.ProductResponse

fun ProductResponse.Product.Category.toAddonCategoryItemModel():AddonCategoryItemModel{
    return AddonCategoryItemModel(id, name?:"", nameAR?:"", img?:"", imgAR?:"")
}
