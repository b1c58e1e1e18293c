/*
 * Maps one facet of the response: its key, a dynamic-facet flag and its list of Value entries.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class GoogleFacet(
    @SerializedName("dynamicFacet")
    val dynamicFacet: Boolean,
    @SerializedName("key")
    val key: String,
    @SerializedName("values")
    val values: List<Value>
)
