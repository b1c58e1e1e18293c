/*
 * Pairs an attribute's raw name with the facet values returned for it.
 */
package com.q8.flowers.app.presentation.searchscreen.data

import com.algolia.search.model.search.Facet

data class FacetWithKey(
    val key:String,
    val facets :List<Facet>
)
