/*
 * Wraps one string under data, which is null when the key is absent.
 */
package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

data class UniqueIdResponse(
    @SerializedName("data")
    val data: String? = null
)
