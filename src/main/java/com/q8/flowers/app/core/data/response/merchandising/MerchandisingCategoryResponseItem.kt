/*
 * Describes one merchandising category from JSON with its filters, id and names, where filters is
 * non-nullable but has no default.
 */
package com.q8.flowers.app.core.data.response.merchandising

import com.google.gson.annotations.SerializedName

data class MerchandisingCategoryResponseItem(
    @SerializedName("filters")
    val filters: List<Filter>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameAr")
    val nameAr: String?
)
