/*
 * Recommended-product list row with both language names, an image URL and the full response it
 * came from; name returns nameAr or nameEn by Preferences.isArabic on each read.
 */
package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.product.RecommendedProductsResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class RecommendedProductItemModel(
    val imageUrl: String,
    val nameEn: String,
    val nameAr: String,
    val recommendedProductModel: RecommendedProductsResponse,
) : ItemModel {

    val name: String
        get() = if (Preferences.isArabic) {
            nameAr
        } else {
            nameEn
        }
}
