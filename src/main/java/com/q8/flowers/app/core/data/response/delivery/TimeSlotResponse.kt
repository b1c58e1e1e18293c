package com.q8.flowers.app.core.data.response.delivery

import com.google.gson.annotations.SerializedName

/**
 * A pick-up time. status 0 is free, 1 is busy.
 */
data class TimeSlotResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("status")
    val status: Int = 0
)
