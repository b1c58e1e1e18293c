/*
 * Wraps CalendarApi for the user's calendar occasions: create, update, delete, list and sync
 * events, and fetch occasion types. Several operations come in two forms. The callback form
 * enqueues the Retrofit Call, and the suspend form awaits the same Call and throws on HTTP errors.
 * Create and update both send a ModifyCalendarEventRequest, and update adds the event id as a
 * separate argument.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.calendar.CalendarSyncRequest
import com.q8.flowers.app.core.data.request.calendar.ModifyCalendarEventRequest
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.network.CalendarApi

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.await

class CalendarRemoteDataSourceImpl(private  val calendarApi: CalendarApi) : CalendarRemoteDataSource {
    override fun createCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean,
        callback: Callback<ResponseBody>
    ) {
        // The request fields are passed positionally, in the order title, type, eventDate and
        // yearlyReminder.
        calendarApi.createCalendarEvent(ModifyCalendarEventRequest(title ,type ,eventDate ,yearlyReminder)).enqueue(callback)
    }

    /**
     * The body is discarded. HTTP errors throw.
     */
    override suspend fun createCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean
    ) {
        calendarApi.createCalendarEvent(
            ModifyCalendarEventRequest(
                title,
                type,
                eventDate,
                yearlyReminder
            )
        ).await()
    }

    override fun syncEvents(body: CalendarSyncRequest, callback: Callback<ResponseBody>) {
        // The sync body is passed through unchanged, and the response body is left for the
        // callback to read.
        calendarApi.syncEvents(body).enqueue(callback)
    }

    override fun getMyOccasion(callback: Callback<List<CalendarResponse>>) {
        calendarApi.getMyOccasion().enqueue(callback)
    }

    override fun deleteMyCalendarEvent(id: Int, callback: Callback<ResponseBody>) {
        calendarApi.deleteMyCalendarEvent(id).enqueue(callback)
    }

    override fun getUpComingCalendar(callback: Callback<List<CalendarResponse>>) {
        calendarApi.getUpComingCalendar().enqueue(callback)
    }

    /**
     * Uses the same endpoint as the callback version above. await returns the parsed list or
     * throws on failure.
     */
    override suspend fun getUpComingCalendar(): List<CalendarResponse>{
        return calendarApi.getUpComingCalendar().await()
    }


    override fun getOccasionType(callback: Callback<List<CalendarTypeResponse>>) {
        calendarApi.getOccasionType().enqueue(callback)
    }

    /**
     * Despite the plural name, this calls the same getOccasionType endpoint as the callback
     * version.
     */
    override suspend fun getOccasionTypes(): List<CalendarTypeResponse>  {
        return calendarApi.getOccasionType().await()
    }

    override fun updateCalendarEvent(
        title: String,
        type: Int,
        eventDate: String,
        yearlyReminder: Boolean,
        eventId: Int,
        callback: Callback<ResponseBody>
    ) {
        // The body is built exactly as in createCalendarEvent; only the separate eventId picks
        // which event is changed.
        calendarApi.updateCalendarEvent(eventId, ModifyCalendarEventRequest(title ,type ,eventDate ,yearlyReminder)).enqueue(callback)
    }

}
