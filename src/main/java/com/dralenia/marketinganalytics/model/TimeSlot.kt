/*
 * Gson-decoded time slot; SerializedName maps snake_case JSON keys, while available matches its
 * key as named.
 */
package com.dralenia.marketinganalytics.model

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("time_slot")
    val timeSlot: String,
    val available: Boolean,
    @SerializedName("time_slot_id")
    val timeSlotId: Int,
    @SerializedName("time_slot_price")
    val timeSlotPrice: Double
)
