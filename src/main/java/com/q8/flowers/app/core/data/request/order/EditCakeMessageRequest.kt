/*
 * Gson request body carrying only the cake message text, under cakeMessage.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

data class EditCakeMessageRequest(
    @SerializedName("cakeMessage")
    val cakeMessage: String
)
