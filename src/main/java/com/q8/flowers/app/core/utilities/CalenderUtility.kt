/*
 * Queries the device Calendar provider with no filter or sort order and maps each row to a
 * CalendarEvent, through one instance shared via getInstance.
 */
package com.q8.flowers.app.core.utilities

import android.content.Context
import android.provider.CalendarContract
import com.q8.flowers.app.models.CalendarEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the events of the device calendars. The caller must hold READ_CALENDAR.
 */
class CalenderUtility private constructor(private val context: Context) {

    /**
     * Every event of every calendar, with its start date as dd/MM/yyyy.
     */
    fun readCalendarEvent(): ArrayList<CalendarEvent> {
        val events = ArrayList<CalendarEvent>()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        // Columns are read by index, so the getString and getLong indices below follow this
        // projection's order; a null cursor leaves the list empty, and use closes the cursor.
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART
            ),
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                events.add(CalendarEvent().apply {
                    eventId = cursor.getString(0)
                    calendarId = cursor.getString(1)
                    eventTitle = cursor.getString(2) ?: ""
                    eventDescription = cursor.getString(3) ?: ""
                    // DTSTART holds epoch milliseconds, formatted here in the device's default
                    // time zone.
                    startDate = dateFormat.format(Date(cursor.getLong(4)))
                })
            }
        }
        return events
    }

    companion object {
        @Volatile
        private var instance: CalenderUtility? = null

        /**
         * Keeps the application context, so the instance does not hold the calling screen; the
         * context passed on the first call is the one kept.
         */
        fun getInstance(context: Context): CalenderUtility =
            instance ?: CalenderUtility(context.applicationContext).also { instance = it }
    }
}
