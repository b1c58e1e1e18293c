/*
 * Holds one quick occasion type with names in both languages, its icon URL and the source
 * response. name reads the language preference on each access, so it follows later language
 * changes.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.model

import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class QuickOccasionItemModel(
    val nameAr: String,
    val nameEn: String,
    val iconUrl: String,
    val calendarTypeModel: CalendarTypeResponse
) : ItemModel {
    val name get() = if (Preferences.isArabic()) nameAr else nameEn
}
