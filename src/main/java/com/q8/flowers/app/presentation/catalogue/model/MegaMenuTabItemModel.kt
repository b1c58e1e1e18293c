/*
 * Holds one mega-menu tab's row models and its title sources; resolveTitle picks the title when
 * the tab is shown.
 */
package com.q8.flowers.app.presentation.catalogue.model

import android.content.Context

import androidx.annotation.StringRes

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class MegaMenuTabItemModel(
    val content: List<ItemModel>,
    val titleAr: String = "",
    val titleEn: String = "",
    @StringRes val titleRes: Int? = null,
) : ItemModel {
    /**
     * A set titleRes wins over both texts; otherwise the language preference picks titleAr or
     * titleEn.
     */
    fun resolveTitle(context: Context): String = when {
        titleRes != null -> context.getString(titleRes)
        Preferences.isArabic() -> titleAr
        else -> titleEn
    }
}
