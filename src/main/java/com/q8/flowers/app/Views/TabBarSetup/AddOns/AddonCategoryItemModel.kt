/*
 * Holds an add-on category's English and Arabic names and image URLs as a list item model. The
 * name and imageUrl properties return the variant that matches Preferences.isArabic().
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class AddonCategoryItemModel(
    val id: Int,
    val nameEn: String,
    val nameAr: String,
    val imageUrlEn: String,
    val imageUrlAr: String
) : ItemModel{
    /**
     * This is computed on every read rather than stored, so it follows a language change without
     * rebuilding the model. Because it is declared in the body, the data class's equals and
     * hashCode ignore it.
     */
    val name :String
        get() = if (Preferences.isArabic()) {
            nameAr
        } else {
            nameEn
        }

    val imageUrl :String
        get() = if (Preferences.isArabic()) {
            imageUrlAr
        } else {
            imageUrlEn
        }

}
