/*
 * Contract for predefined filter categories: label, backend keys, priority and multi-select flag.
 */
package com.q8.flowers.app.presentation.searchscreen.data

import com.q8.flowers.app.util.UiText

interface FilterCategory {
    val label: UiText
    var algoliaKey: String
    val googleKey: String
    val priority: Int
    val isMultipleSelectionAllowed: Boolean
}
