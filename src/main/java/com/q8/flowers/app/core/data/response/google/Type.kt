/*
 * Gson decodes Type from a JSON object whose keys match these six property names.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties positions in numbers to positions in text; the two lists are read
 * independently.
 */
data class Type(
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
