package com.q8.flowers.app.presentation.searchscreen.data

import com.q8.flowers.app.util.UiText

/**
 * Represents a filter category with a list of filter details.
 *
 * This class extends the [FilterCategory] interface and provides information about a filter category,
 * including its label, an Algolia key, a Google key, whether multiple selections are allowed within
 * the category, its priority, and a list of [FilterDetail] representing individual filter options
 * within the category.
 *
 * @property label A [UiText] representing the label of the filter category.
 * @property algoliaKey An Algolia key for the filter category.
 * @property googleKey A Google key for the filter category.
 * @property isMultipleSelectionAllowed A boolean indicating whether multiple selections are allowed within the category.
 * @property priority An integer representing the priority of the filter category.
 * @property filterDetailList A list of [FilterDetail] representing individual filter options within the category.
 */
data class FilterCategoryList(
    override val label: UiText,
    override var algoliaKey: String,
    override val googleKey: String,
    override val isMultipleSelectionAllowed: Boolean = true,
    override val priority: Int,
    var filterDetailList: List<FilterDetail> = emptyList(),
) : FilterCategory
