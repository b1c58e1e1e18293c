package com.q8.flowers.app.util

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.DateFormatDayFormatter
import com.prolificinteractive.materialcalendarview.format.DayFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateHelper {

    companion object {

        /**
         * English digits and names, whatever the app language, so server dates parse and format
         * the same way everywhere.
         */
        fun getSimpleDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

        /**
         * Null when [date] is null or does not match [pattern].
         */
        fun convertStringToCalendarDay(date: String?, pattern: String): CalendarDay? {
            if (date.isNullOrEmpty()) return null
            return try {
                getSimpleDateFormat(pattern).parse(date)?.let { CalendarDay.from(it) }
            } catch (e: ParseException) {
                null
            }
        }

        fun getDateFormatterDayFormatter(pattern: String, locale: Locale): DayFormatter =
            DateFormatDayFormatter(SimpleDateFormat(pattern, locale))
    }
}
