/*
 * Declares remote calendar operations: occasion types, upcoming and personal events, and creating,
 * updating, deleting and bulk-syncing events. Occasion types, upcoming events and event creation
 * exist both as callback methods and as suspend methods that return their results directly.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.calendar.CalendarSyncRequest
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse

import okhttp3.ResponseBody

interface CalendarRemoteDataSource {
    fun getOccasionType(callback: retrofit2.Callback<List<CalendarTypeResponse>>)

    fun getUpComingCalendar(callback: retrofit2.Callback<List<CalendarResponse>>)

    fun getMyOccasion(callback: retrofit2.Callback<List<CalendarResponse>>)

    fun createCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean,
        callback: retrofit2.Callback<ResponseBody>
    )

    /**
     * Takes the same fields as creation plus eventId, which picks the event to change.
     */
    fun updateCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean,
        eventId: Int,
        callback: retrofit2.Callback<ResponseBody>
    )

    fun deleteMyCalendarEvent(id: Int, callback: retrofit2.Callback<ResponseBody>)

    fun syncEvents(
        body: CalendarSyncRequest,
        callback: retrofit2.Callback<ResponseBody>
    )

    suspend fun getOccasionTypes(): List<CalendarTypeResponse>
    suspend fun getUpComingCalendar(): List<CalendarResponse>
    /**
     * Returns Unit, so a caller gets no response body from this form.
     */
    suspend fun createCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean
    )
}
