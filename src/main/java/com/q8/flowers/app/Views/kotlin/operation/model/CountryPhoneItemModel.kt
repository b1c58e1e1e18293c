/*
 * Wraps a country as a list ItemModel, keeping its English and Arabic names beside the source
 * record.
 */
package com.q8.flowers.app.Views.kotlin.operation.model

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class CountryPhoneItemModel(
    val id : Int,
    val nameEn: String,
    val nameAr: String,
    val countryModel: Country
) : ItemModel {
    val name: String
        get() {
            // Checked on every read, so a language change shows without rebuilding the item.
            return if (Preferences.isArabic())
                nameAr
            else
                nameEn
        }
}
