/*
 * Request body carrying one email address under the JSON key email.
 */
package com.q8.flowers.app.core.data.request.wishList

import com.google.gson.annotations.SerializedName

data class ProductNotifyRequest(
    @SerializedName("email")
    val email: String
)
