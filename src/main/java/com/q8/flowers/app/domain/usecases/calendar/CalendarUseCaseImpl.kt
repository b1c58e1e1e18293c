/*
 * Wraps the calendar remote data source so that each call returns UseCaseResult rather than
 * throwing. Any caught Exception becomes Error. Reminder creation formats the date before sending
 * it.
 */
package com.q8.flowers.app.domain.usecases.calendar

import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.util.UseCaseResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarUseCaseImpl(private val calendarRemoteDataSource: CalendarRemoteDataSource) :
    CalendarUseCase {
    override suspend fun getOccasionTypes(): UseCaseResult<List<CalendarTypeResponse>> {
        return try {
            val types = calendarRemoteDataSource.getOccasionTypes()
            UseCaseResult.Success(types)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }

    override suspend fun createOccasionReminder(typeId: Int, name: String, isYearly: Boolean, date: Date): UseCaseResult<Unit> {
        return try {
            // Locale.US keeps the digits ASCII on any device, and day and month are zero-padded,
            // so day 5 of month 3 starts "05/03/".
            val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
            // Arguments go in name, typeId, date, flag order, which differs from this method's own
            // parameter order.
            calendarRemoteDataSource.createCalendarEvent(
                name,
                typeId,
                formattedDate,
                isYearly
            )
            UseCaseResult.Success(Unit)
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }
    }
}
