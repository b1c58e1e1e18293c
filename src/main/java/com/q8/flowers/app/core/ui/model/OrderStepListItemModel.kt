/*
 * List row for one order step, holding both language texts, a finished flag, an image URL and
 * whether its line is shown; text picks the language from Preferences.isArabic.
 */
package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class OrderStepListItemModel(
    val textEn: String,
    val textAr: String,
    val isLineVisible: Boolean,
    val isFinished: Boolean,
    val imageUrl: String
) : ItemModel {

    val text: String
        get() = if (Preferences.isArabic) {
            textAr
        } else {
            textEn
        }
}
