/*
 * Gson request body holding one boolean, sent under the key link.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

data class DeleteCardDetailsRequest(
    @SerializedName("link")
    val link: Boolean
)
