/*
 * Gson serializes this search request under the annotated keys; query and filter default to empty
 * strings, so callers may omit them.
 */
package com.q8.flowers.app.core.data.request.google

import com.google.gson.annotations.SerializedName

/**
 * Every other field must be passed, including facets, which has no default list.
 */
data class GoogleRetailRequestModel(
    @SerializedName("query")
    val query: String = "",
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("language")
    val language: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("opsId")
    val opsId: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("visitorId")
    val visitorId: String,
    @SerializedName("facets")
    val facets: List<String>
)
