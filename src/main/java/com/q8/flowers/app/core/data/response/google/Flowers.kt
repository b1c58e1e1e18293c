/*
 * Holds one attribute entry parsed by Gson from JSON: lists of text and numeric values plus four
 * boolean flags, each read from the JSON key of the same name.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class Flowers(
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
