/*
 * Describes one image by its uri string and its integer width and height.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("height")
    val height: Int,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("width")
    val width: Int
)
