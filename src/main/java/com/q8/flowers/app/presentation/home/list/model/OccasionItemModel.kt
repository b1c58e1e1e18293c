package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.util.TranslatableString

/**
 * Model for occasion item used in Home screen.
 * id: occasion id; title/icon: English and Arabic texts; occasion: full response.
 */
data class OccasionItemModel(
    val id: Int,
    val title: TranslatableString,
    val icon: TranslatableString,
    val occasion: OccasionsListItemsItemResponse
) : ItemModel
