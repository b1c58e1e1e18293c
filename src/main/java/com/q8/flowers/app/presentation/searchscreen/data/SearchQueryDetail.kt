package com.q8.flowers.app.presentation.searchscreen.data

/**
 * Represents details about a search query including the query string and applied filters.
 *
 * @property queryString The original search query string.
 * @property filterValues A set of applied filter values.
 */
data class SearchQueryDetail(
    val queryString: String,
    val filterValues: Set<String>
)
