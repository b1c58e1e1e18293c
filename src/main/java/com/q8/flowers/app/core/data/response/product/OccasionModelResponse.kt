package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An occasion the product list can be filtered by. It travels inside FilterObj, so it stays
 * Serializable.
 */
data class OccasionModelResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("key")
    var key: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("nameAr")
    var nameAR: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    var selected: Boolean = false
) : Serializable
