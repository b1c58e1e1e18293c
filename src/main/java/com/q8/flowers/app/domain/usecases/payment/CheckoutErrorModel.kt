/*
 * Gson target for a checkout error body; category reads from key error_category.
 */
package com.q8.flowers.app.domain.usecases.payment

import com.google.gson.annotations.SerializedName

data class CheckoutErrorModel(
        val message: String?,
        val errorCode: Int?,
        @SerializedName("error_category") val errorCategory: Int?=-1
)
