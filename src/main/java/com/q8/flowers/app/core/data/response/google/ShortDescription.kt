/*
 * Models a text entry decoded by Gson, with strings under text and integers under numbers, plus
 * four booleans read straight from the matching JSON keys.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class ShortDescription(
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
