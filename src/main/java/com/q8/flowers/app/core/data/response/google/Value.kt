/*
 * Gson reads one JSON object into Value, holding a count, bounds, a string value and
 * facetValueCase.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * A missing numeric key reads as zero.
 */
data class Value(
    @SerializedName("count")
    val count: Int,
    @SerializedName("facetValueCase")
    val facetValueCase: Int,
    @SerializedName("maxValue")
    val maxValue: Int,
    @SerializedName("minValue")
    val minValue: Int,
    @SerializedName("value")
    val value: String
)
