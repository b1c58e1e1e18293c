/*
 * List item for the delivery restriction disclaimer with paired English and Arabic strings. Each
 * getter checks Preferences.isArabic() when it is called, so the result follows the current
 * language setting.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.utilities.Preferences

data class DeliveryRestrictionDisclaimerItemModel(
    val textEn: String,
    val textAr: String,
    val buttonTextEn: String,
    val buttonTextAr: String,
    val collectionQuery: String?,
    val collectionTitleEn: String?,
    val collectionTitleAr: String?
) {
    fun getText(): String {
        return if (Preferences.isArabic()) textAr else textEn
    }

    fun getButtonText(): String {
        return if (Preferences.isArabic()) buttonTextAr else buttonTextEn
    }

    /**
     * Returns null when the chosen language's title is null, even if the other language has one.
     */
    fun getCollectionTitle(): String? {
        return if (Preferences.isArabic()) collectionTitleAr else collectionTitleEn
    }
}
