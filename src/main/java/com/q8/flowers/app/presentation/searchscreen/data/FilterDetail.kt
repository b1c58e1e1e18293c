package com.q8.flowers.app.presentation.searchscreen.data

import com.q8.flowers.app.util.Key
import com.q8.flowers.app.util.UiText

/**
 * Represents a filter detail used in filtering options.
 *
 * This class provides information about a filter option, including its label, count, filter value,
 * segment property, and depth in a hierarchical filter structure.
 *
 * @property label A [UiText] representing the label or name of the filter option.
 * @property count The number of items that match this filter option.
 * @property filterValue A value or identifier associated with this filter option.
 * @property segmentProperty An optional segment property associated with this filter option.
 * @property depth The depth of this filter option in a hierarchical filter structure (default is 0).
 */
data class FilterDetail(
    val label: UiText,
    val count: Int?,
    val filterValue: String,
    val segmentProperty: String? = null,
    val depth: Int = 0,
) : Key {
    /**
     * The key comes from the label alone, so details with the same label but different
     * filterValue, count or depth report the same key.
     */
    override val key: String
        get() = label.key
}
