/*
 * Holds one merchandising-category attribute, with the same field layout as Flowers and
 * Perfumebrand: text and numeric value lists plus four boolean flags, each bound to its same-named
 * JSON key.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class MerchandisingCategoriesLevel(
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
