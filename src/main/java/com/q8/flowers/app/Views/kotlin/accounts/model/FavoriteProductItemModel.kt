/*
 * Holds one favorite product as a list row, keeping English and Arabic text with the source
 * product; name and labelTitle pick a language through Preferences.isArabic() on each read.
 */
package com.q8.flowers.app.Views.kotlin.accounts.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class FavoriteProductItemModel(
    val id: Int,
    val nameEn: String,
    val nameAr: String,
    val discountPrice: Double,
    val price: Double,
    val imageUrl: String,
    val labelColor: Int?,
    val labelBackgroundColor: Int?,
    val labelTitleEn: String,
    val labelTitleAr: String,
    val isProductWithBasket: Boolean,
    val productModel: ProductResponse.Product
) : ItemModel {
    /**
     * This is recomputed on every access, so a language change appears on the next bind without
     * rebuilding the model.
     */
    val name: String
        get() = if (Preferences.isArabic()) nameAr else nameEn

    val labelTitle: String
        get() = if (Preferences.isArabic()) labelTitleAr else labelTitleEn
}
