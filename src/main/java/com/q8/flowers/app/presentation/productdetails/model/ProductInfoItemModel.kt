/*
 * Wraps a product message's English and Arabic names as a list item; the extension at the bottom
 * builds it.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class ProductInfoItemModel(val titleEn: String, val titleAr: String) : ItemModel {
    /**
     * Read on each access, so it follows the current language setting.
     */
    val title: String get() = if (Preferences.isArabic) titleAr else titleEn
}

fun ProductResponse.Product.ProductMessages.toProductInfoItemModel(): ProductInfoItemModel {
    return ProductInfoItemModel(
        titleEn = nameEn, titleAr = nameAr
    )
}
