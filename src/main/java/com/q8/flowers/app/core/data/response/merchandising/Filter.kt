/*
 * Describes one filter parsed from JSON by Gson, where id is the only field declared non-nullable.
 */
package com.q8.flowers.app.core.data.response.merchandising

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameAr")
    val nameAr: String?
)
