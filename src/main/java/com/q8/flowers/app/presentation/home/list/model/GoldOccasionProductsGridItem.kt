/*
 * Holds one home-screen grid of gold occasion products with bilingual texts, optional colours and
 * click callbacks; the getters pick the text for the current language.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class GoldOccasionProductsGridItem(
    override val id: Int,
    val products: List<ProductResponse.Product>,
    val backgroundColor: Int?,
    val titleEn: String,
    val titleAr: String,
    val viewCollectionButtonTextEn: String,
    val viewCollectionButtonTextAr: String,
    val viewCollectionButtonBackgroundColor: Int?,
    val viewCollectionButtonTextColor: Int?,
    val viewAllAction: () -> Unit,
    val viewProductAction: (Pair<ProductResponse.Product, Int>) -> Unit
) : HomeScreenItem {
    /**
     * Has no backing field, so it is re-read on each access and stays out of equals and copy.
     */
    val title: String
        get() = if (Preferences.isArabic()) titleAr else titleEn

    /**
     * The same per-read language choice, for the button label.
     */
    val viewCollectionText: String
        get() = if (Preferences.isArabic()) viewCollectionButtonTextAr else viewCollectionButtonTextEn
}
