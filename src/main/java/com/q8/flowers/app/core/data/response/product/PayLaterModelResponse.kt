/*
 * Gson-mapped pay-later entry: image, text, action URL and an integer type code.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

/**
 * JSON "text" and "actionUrl" fill title and link; a missing "Type" leaves POINTS.
 */
data class PayLaterModelResponse(
    @SerializedName("image")
    var image: String? = null,

    @SerializedName("text")
    var title: String? = null,

    @SerializedName("actionUrl")
    var link: String? = null,

    @SerializedName("Type")
    var type: Int? = POINTS,
) {
    companion object {
        const val POINTS = 0
        const val PAYMENT = 1
    }
}
