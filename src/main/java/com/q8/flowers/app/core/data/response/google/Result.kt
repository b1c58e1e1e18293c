/*
 * Pairs a result id and a matching-variant count with the full Product that Gson decodes from the
 * nested product object.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("id")
    val id: String,
    @SerializedName("matchingVariantCount")
    val matchingVariantCount: Int,
    @SerializedName("product")
    val product: Product
)
