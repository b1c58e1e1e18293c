/*
 * List item for a filter category: its name and current selection.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class FilterCategoryItemModel(
    val name: String,
    val selectedItem: String
) : ItemModel
