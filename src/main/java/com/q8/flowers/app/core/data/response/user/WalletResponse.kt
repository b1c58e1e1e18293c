/*
 * Gson model carrying the wallet balance, nullable and starting at 0.0.
 */
package com.q8.flowers.app.core.data.response.user

import com.google.gson.annotations.SerializedName

class WalletResponse {
    @SerializedName("balance")
    var balance:Double? = 0.0
}
