/*
 * A title and URL pair, either of which may be null.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
