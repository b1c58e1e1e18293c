/*
 * Row model for one occasion type in a recycler list, with a bilingual name, icon URL and
 * selection flag.
 */
package com.q8.flowers.app.presentation.myOccasions.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.util.TranslatableString

data class OccasionTypeItemModel(

    val id: Int,

    val name: TranslatableString,

    val iconUrl: String,

    val isSelected: Boolean = false

) : ItemModel
