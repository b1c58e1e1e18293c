/*
 * Slug has the same shape as Sku: four flags plus lists of numbers and text, each read from the
 * same-named JSON key.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares all six fields.
 */
data class Slug(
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
