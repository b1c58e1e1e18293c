/*
 * Each case carries only the data the view model needs for one action, and the objects stand for
 * actions that need no data.
 */
package com.q8.flowers.app.presentation.searchscreen.intent

import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory

/**
 * What the search screen asks SearchViewModel to do, sent through searchScreenIntents.
 */
sealed class SearchScreenIntent {
    /**
     * Both strings default to empty, so SearchFor() carries neither a query nor a filter.
     */
    data class SearchFor(val queryString: String = "", val filterString: String = "") : SearchScreenIntent()
    object ShowIdleScreen : SearchScreenIntent()
    data class ClearFiltersIfRequired(val queryString: String) : SearchScreenIntent()
    data class SaveTemporaryFilter(val filter: FilterCategory) : SearchScreenIntent()
    object ClearTemporaryFilter : SearchScreenIntent()
    data class ClearFilters(val filter: FilterCategory) : SearchScreenIntent()
    /**
     * list holds the chosen values as strings for the given category.
     */
    data class FilterSelected(val filter: FilterCategory, val list: List<String>) : SearchScreenIntent()
}
