package com.q8.flowers.app.domain.usecases.calendar

import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.util.UseCaseResult
import java.util.Date

interface CalendarUseCase {
    suspend fun getOccasionTypes(): UseCaseResult<List<CalendarTypeResponse>>
    /**
     * Returns Success once the reminder is created, or Error with the exception that stopped it.
     */
    suspend fun createOccasionReminder(typeId: Int, name: String, isYearly: Boolean, date: Date): UseCaseResult<Unit>
}
