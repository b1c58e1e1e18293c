/*
 * Converts an occasion response into the Home screen occasion model, pairing its English and
 * Arabic names and image paths and keeping the response itself as the occasion.
 */
@file:JvmName("OccasionItemModelKt")

package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.util.TranslatableString

fun OccasionsListItemsItemResponse.toHomeItemModel(): OccasionItemModel {
    return OccasionItemModel(
        id = this.Id,
        title = TranslatableString(Name, NameAR),
        icon = TranslatableString(AppImageEnFullPath, AppImageArFullPath),
        occasion = this
    )
}
