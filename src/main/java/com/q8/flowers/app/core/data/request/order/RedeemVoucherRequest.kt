/*
 * Request body sending a voucher code under the JSON key code.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

data class RedeemVoucherRequest(
    @SerializedName("code")
    val code: String
)
