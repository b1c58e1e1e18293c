/*
 * Carries one care add-on for a product as Gson parses it. The mutable isSelected flag can be
 * toggled after parsing.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

data class SubProductCareResponse(

    @SerializedName("description") val description: String,
    @SerializedName("howToCare") val howToCare: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("maxQuantity") val maxQuantity: Int,
    @SerializedName("name") val name: String,
    @SerializedName("isSelected") var isSelected: Boolean
)
