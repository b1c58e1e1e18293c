/*
 * Postcode search answer; itemList stays null when the items key is absent.
 */
package com.q8.flowers.app.core.data.response.delivery

import com.google.gson.annotations.SerializedName

data class PostalResponse(
    @SerializedName("items")
    val itemList: List<PostalCodeItemResponse>? = null
)
