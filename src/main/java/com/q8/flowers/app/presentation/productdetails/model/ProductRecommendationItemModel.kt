/*
 * Carries one product's data for a recommendation row: names and descriptions in both languages,
 * images, four prices and whether the row is ticked.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

import java.util.ArrayList

data class ProductRecommendationItemModel(
    val id: Int,
    val nameEn: String,
    val nameAr: String,
    val descriptionEn: String,
    val descriptionAr: String,
    val image: String,
    val listOfImages: ArrayList<ProductResponse.Product.ProductImage>,
    val price: Double,
    val discountPrice: Double,
    val priceWithVat: Double,
    val discountPriceWithVat: Double,
    val isChecked: Boolean,
) : ItemModel {
    /**
     * Picks nameAr or nameEn from the language setting each time it is read.
     */
    val productName get() = if (Preferences.isArabic) nameAr else nameEn
}
