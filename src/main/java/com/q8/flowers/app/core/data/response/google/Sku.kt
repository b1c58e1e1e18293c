/*
 * Gson fills Sku from one JSON object, binding each property to the JSON key of the same name.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin's non-null types, so a missing key leaves a flag false and a list
 * null.
 */
data class Sku(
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
