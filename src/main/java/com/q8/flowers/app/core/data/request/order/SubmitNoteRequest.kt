package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

/**
 * Single-field body whose JSON key is noteForDralenia.
 */
data class SubmitNoteRequest(
    @SerializedName("noteForDralenia")
    val noteForDralenia: String,
)
