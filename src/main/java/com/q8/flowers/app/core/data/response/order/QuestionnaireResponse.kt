package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * One place the courier may leave the gift; isSelected marks the user's choice on screen.
 */
data class QuestionnaireResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    var isSelected: Boolean = false
)
