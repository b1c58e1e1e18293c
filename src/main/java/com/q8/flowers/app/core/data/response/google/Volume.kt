/*
 * Volume repeats the six JSON-bound fields of Sku, Slug and Type, so Gson decodes it the same way.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves a flag false or a list null.
 */
data class Volume(
    @SerializedName("hasIndexable")
    val hasIndexable: Boolean,
    @SerializedName("hasSearchable")
    val hasSearchable: Boolean,
    @SerializedName("indexable")
    val indexable: Boolean,
    @SerializedName("numbers")
    val numbers: List<Int>,
    @SerializedName("searchable")
    val searchable: Boolean,
    @SerializedName("text")
    val text: List<String>
)
