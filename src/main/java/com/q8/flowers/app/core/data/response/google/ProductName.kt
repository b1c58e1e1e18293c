/*
 * Gson decodes this from the productName object inside Product. It splits the product's identity
 * into project, location, catalog, branch and product ids, plus a type code.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class ProductName(
    @SerializedName("branchId")
    val branchId: String,
    @SerializedName("catalogId")
    val catalogId: String,
    @SerializedName("isKnownPattern")
    val isKnownPattern: Boolean,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("projectId")
    val projectId: String,
    @SerializedName("type")
    val type: Int
)
