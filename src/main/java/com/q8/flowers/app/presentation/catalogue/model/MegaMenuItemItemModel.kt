package com.q8.flowers.app.presentation.catalogue.model

import android.content.Context
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

/**
 * Represents a single clickable item in the mega menu.
 *
 * @property id A unique ID for the category.
 * @property titleAr The title of the menu item in Arabic.
 * @property titleEn The title of the menu item in English.
 * @property algoliaQuery The search query for the item.
 * @property key A unique key to identify the item.
 */
data class MegaMenuItemItemModel(
    val id: Int,
    val titleAr: String,
    val titleEn: String,
    val algoliaQuery: String,
    val key: String,
): ItemModel {
    
    /**
     * Resolves the appropriate title based on the current locale.
     * @param context Android context
     * @return Arabic title if locale is Arabic, English title otherwise
     */
    fun resolveTitle(context: Context): String {
        // context is not read; the language comes only from Preferences.isArabic(), so an empty
        // titleAr is returned without falling back to titleEn.
        return if (Preferences.isArabic()) titleAr else titleEn
    }
}
