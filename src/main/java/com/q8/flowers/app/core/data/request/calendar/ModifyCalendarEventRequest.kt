/*
 * Carries a calendar event to be sent as JSON, with each key matching its property name.
 */
package com.q8.flowers.app.core.data.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit eventDescription and active, which then default to an empty description and an
 * active event.
 */
data class ModifyCalendarEventRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("eventDate")
    val eventDate: String,
    @SerializedName("yearlyReminder")
    val yearlyReminder: Boolean,
    @SerializedName("eventDescription")
    val eventDescription: String = "",
    @SerializedName("active")
    val active: Boolean = true
)
