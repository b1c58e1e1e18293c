/*
 * Converts a filter section head into a list item; a null selectedItem becomes an empty string.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.models.Filter.FilterSectionHeadModel

fun FilterSectionHeadModel.toFilterCategoryItemModel(): FilterCategoryItemModel {
    return FilterCategoryItemModel(this.name, this.selectedItem ?: "")
}
