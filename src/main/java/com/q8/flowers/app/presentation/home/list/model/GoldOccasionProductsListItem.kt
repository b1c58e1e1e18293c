/*
 * Holds a home-screen list of gold occasion products with a bilingual title, optional background
 * colour and click callbacks.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class GoldOccasionProductsListItem(
    override val id: Int,
    val products: List<ProductResponse.Product>,
    val backgroundColor: Int?,
    val titleEn: String,
    val titleAr: String,
    val viewAllAction: () -> Unit,
    val viewProductAction: (Pair<ProductResponse.Product, Int>) -> Unit,
) : HomeScreenItem {
    /**
     * Recomputed on each read, so it tracks the current language setting.
     */
    val title: String
        get() = if (Preferences.isArabic()) titleAr else titleEn
}
