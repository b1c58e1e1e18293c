/*
 * Carries the message and result strings that Gson maps from a JSON reply.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

data class SubmitNoteResponse(

    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
