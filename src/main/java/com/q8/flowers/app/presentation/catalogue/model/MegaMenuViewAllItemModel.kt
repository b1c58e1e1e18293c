/*
 * Models the row that opens a whole category, carrying its id, query and key alongside titles in
 * both languages.
 */
package com.q8.flowers.app.presentation.catalogue.model

import android.content.Context

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class MegaMenuViewAllItemModel(
    val id: Int,
    val titleAr: String,
    val titleEn: String,
    val algoliaQuery: String,
    val key: String,
) : ItemModel {
    fun resolveTitle(context: Context): String = if (Preferences.isArabic()) titleAr else titleEn
}
