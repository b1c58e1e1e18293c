package com.q8.flowers.app.presentation.catalogue.model

import android.content.Context
import androidx.annotation.StringRes
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

/**
 * Represents a section in the catalogue navigation menu.
 * 
 * This data class holds the Arabic/English titles of a section header,
 * or a string resource to use instead of them.
 * 
 * @property titleAr Section title in Arabic
 * @property titleEn Section title in English  
 * @property titleRes String resource ID used as the title when set
 * 
 * @see MegaMenuTabItemModel for menu structure
 */
data class MegaMenuSectionItemModel(
    val titleAr: String = "",
    val titleEn: String = "",
    @StringRes
    val titleRes: Int? = null,
): ItemModel{
    
    /**
     * Resolves the appropriate title based on the current locale.
     * @param context Android context used to load the string resource
     * @return resource string if titleRes is not null, Arabic title if locale is Arabic, English title otherwise
    */ 
    fun resolveTitle(context: Context): String {
        // The branches are checked in order, so a set titleRes wins and titleAr and titleEn are
        // then ignored.
        return when {
            // This text follows the context's resource configuration, not Preferences.isArabic();
            // context is read only in this branch.
            titleRes != null -> context.getString(titleRes)
            Preferences.isArabic() -> titleAr
            else -> titleEn
        }
    }
}
