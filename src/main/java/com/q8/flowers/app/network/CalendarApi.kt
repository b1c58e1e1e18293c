/*
 * Declares the Retrofit endpoints for a user's calendar occasions: occasion types, all and
 * upcoming events, and creating, updating, deleting and syncing events. Every method returns a
 * Call, so nothing is sent until the caller executes or enqueues it. Write operations return a raw
 * ResponseBody and leave any parsing to the caller. Several endpoints share the ADD_OCCASSION
 * logging key even though they perform different operations.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.calendar.CalendarSyncRequest
import com.q8.flowers.app.core.data.request.calendar.ModifyCalendarEventRequest
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CalendarApi {
    // MARK: -- CALENDAR -- //
    @GET("me/types")
    @RemoteLogErrors(
        key = "ADD_OCCASSION",
        message = "API error occurred while fetching calendar type."
    )
    fun getOccasionType(): Call<List<CalendarTypeResponse>>

    @GET("me")
    @RemoteLogErrors(
        key = "MY_OCCASSION",
        message = "API error occurred while fetching user's calendar events."
    )
    fun getMyOccasion(): Call<List<CalendarResponse>>
    /**
     * Unlike its neighbours, this call has no RemoteLogErrors tag. The path spelling has to match
     * the server route exactly.
     */
    @GET("me/upcomming")
    fun getUpComingCalendar(): Call<List<CalendarResponse>>

    @POST("me")
    @RemoteLogErrors(
        key = "ADD_OCCASSION",
        message = "API error occurred while creating new calendar event."
    )
    fun createCalendarEvent(@Body body: ModifyCalendarEventRequest): Call<ResponseBody>

    @PUT("me/{id}")
    @RemoteLogErrors(
        key = "ADD_OCCASSION",
        message = "API error occurred while update calender event"
    )
    fun updateCalendarEvent(
        @Path("id") id: Int,
        @Body body: ModifyCalendarEventRequest
    ): Call<ResponseBody>

    @DELETE("me/{id}")
    @RemoteLogErrors(
        key = "ADD_OCCASSION",
        message = "API error occurred while delete calender event"
    )
    fun deleteMyCalendarEvent(@Path("id") id: Int): Call<ResponseBody>

    @POST("me/sync")
    @RemoteLogErrors(
        key = "MY_CALANDER_EVENTS",
        message = "API error occurred while syncing calender event."
    )
    fun syncEvents(@Body body: CalendarSyncRequest): Call<ResponseBody>

}
