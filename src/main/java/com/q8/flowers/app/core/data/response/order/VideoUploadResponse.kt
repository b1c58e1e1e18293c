package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * value is the address of the uploaded file.
 */
data class VideoUploadResponse(
    @SerializedName("value")
    val value: String? = ""
)
