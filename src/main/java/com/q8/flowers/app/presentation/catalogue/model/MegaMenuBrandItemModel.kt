package com.q8.flowers.app.presentation.catalogue.model

import android.content.Context
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

/**
 * Represents a single clickable brand item in the mega menu.
 *
 * @property id A unique ID for the category.
 * @property titleAr The title of the menu item in Arabic.
 * @property titleEn The title of the menu item in English.
 * @property brandCategory The brand category this item represents.
 */
data class MegaMenuBrandItemModel(
    val id: Int,
    val titleAr: String,
    val titleEn: String,
    val brandCategory: ProductResponse.Product.Category,
): ItemModel {
    
    /**
     * Resolves the appropriate title based on the current locale.
     * @param context Android context
     * @return Arabic title if locale is Arabic, English title otherwise
    */ 
    fun resolveTitle(context: Context): String {
        // context is not read; the choice rests only on Preferences.isArabic(), and an empty
        // titleAr is returned as is rather than falling back to English.
        return if (Preferences.isArabic()) titleAr else titleEn
    }
}
