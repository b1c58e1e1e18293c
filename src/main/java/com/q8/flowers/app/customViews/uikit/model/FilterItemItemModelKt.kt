/*
 * Maps a section item to a filter list item; a null name or colorCode becomes an empty string.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.models.Filter.SectionItems

fun SectionItems.toFilterItemItemModel(): FilterItemItemModel {
    return FilterItemItemModel(this.name ?: "", this.attrId, this.colorCode ?: "", this.isSelected)
}
