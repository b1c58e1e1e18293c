/*
 * List model shared by country and city rows; resolveName reads Preferences.isArabic() on each
 * call, so a rebind reflects the current language.
 */
package com.q8.flowers.app.presentation.locationPicker.model

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class LocationSelectionItemModel(
    val id: Int,
    val image: String,
    val nameEn:String,
    val nameAr: String,
    val isSelected: Boolean,
): ItemModel {

    fun resolveName() = if (Preferences.isArabic()) nameAr else nameEn
}
