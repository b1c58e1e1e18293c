package com.q8.flowers.app.presentation.searchscreen.data

import com.q8.flowers.app.util.Tree
import com.q8.flowers.app.util.UiText

/**
 * Represents a filter category with a hierarchical structure of filter details.
 *
 * This class extends the [FilterCategory] interface and provides information about a filter category,
 * including its label, an Algolia key, a Google key, whether multiple selections are allowed within
 * the category, its priority, a set of Algolia keys, and a [Tree] of [FilterDetail] representing the
 * hierarchical structure of filter options within the category.
 *
 * @property label A [UiText] representing the label of the filter category.
 * @property algoliaKey An Algolia key for the filter category.
 * @property googleKey A Google key for the filter category.
 * @property isMultipleSelectionAllowed A boolean indicating whether multiple selections are allowed within the category.
 * @property priority An integer representing the priority of the filter category.
 * @property algoliaKeys A set of Algolia keys for the filter category.
 * @property filterDetailTree A [Tree] of [FilterDetail] representing the hierarchical structure of
 *                          filter options within the category.
 */
data class FilterCategoryTree(
    override val label: UiText,
    override var algoliaKey: String = "",
    override val googleKey: String = "",
    override val isMultipleSelectionAllowed: Boolean = false,
    override val priority: Int,
    val algoliaKeys: Set<String>,
    var filterDetailTree: Tree<FilterDetail>? = null,
) : FilterCategory
