/*
 * Holds one calendar entry's display fields, with the type name in both languages; getTypeName
 * picks one from the language preference at call time.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.model

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class CalendarItemModel(
    val name: String,
    val dataEditFormat: String,
    val iconUrl: String,
    val typeNameEn: String,
    val typeNameAr: String
): ItemModel {
    fun getTypeName() = if (Preferences.isArabic()) typeNameAr else typeNameEn
}
