/*
 * List item for one filter option with its attribute id, color and selection state.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class FilterItemItemModel(
    val name: String,
    val attrId: Int,
    val colorCode: String,
    val isSelected: Boolean,
) : ItemModel
