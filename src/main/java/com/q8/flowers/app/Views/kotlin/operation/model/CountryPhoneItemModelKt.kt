/*
 * Maps a Country to a CountryPhoneItemModel, copying its id and both names and keeping the country
 * itself.
 */
@file:JvmName("CountryPhoneItemModelKt")

package com.q8.flowers.app.Views.kotlin.operation.model

import com.q8.flowers.app.core.data.response.country.Country

fun Country.toCountryPhoneItemModel(): CountryPhoneItemModel {
    return CountryPhoneItemModel(
        id = id,
        nameEn = name,
        nameAr = nameAR,
        countryModel = this
    )
}
