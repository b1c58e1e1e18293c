/*
 * Gives the top-level shape of the parsed search response: the facet groups, the result entries
 * and the totalSize count sent with them.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class GoogleRetailResponse(
    @SerializedName("facets")
    val facets: List<GoogleFacet>,
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("totalSize")
    val totalSize: Int
)
