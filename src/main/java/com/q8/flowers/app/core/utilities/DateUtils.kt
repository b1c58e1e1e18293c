/*
 * Converts date strings and epoch milliseconds between fixed text patterns using SimpleDateFormat,
 * and builds a fresh formatter on every call instead of sharing one. The methods do not call each
 * other. dateFormat and convertUtcToLocal swallow parse failures, returning an empty string or the
 * current time, while formatDate lets ParseException reach the caller.
 */
package com.q8.flowers.app.core.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    @JvmStatic
    fun dateFormat(dateString: String?): String {
        val inputFormatter = SimpleDateFormat("dd/MM/yyyy")
        val outputFormatter = SimpleDateFormat("dd MMM")
        var formattedDate = ""
        try {
            // A string that doesn't match dd/MM/yyyy throws ParseException, which is caught, so
            // the caller gets the empty initial value.
            formattedDate = outputFormatter.format(inputFormatter.parse(dateString))
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return formattedDate
    }

    @JvmStatic
    fun getDate(milliSeconds: Long): String {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return dateFormat.format(calendar.time)
    }


    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat =
            SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())

        return outputFormat.format(inputFormat.parse(inputDate))
    }

    fun convertUtcToLocal(utcTimeString: String): String {
        // Input format, parsed as UTC
        val utcFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        )
        // Forcing UTC reads the input's clock time as UTC, so localFormat then shifts it by the
        // device's own offset.
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Output format
        val localFormat = SimpleDateFormat(
            "dd/MM/yyyy hh:mm a",
            Locale.getDefault()
        )
        localFormat.timeZone = TimeZone.getDefault()

        return try {
            val date = utcFormat.parse(utcTimeString)
            localFormat.format(date ?: Date(System.currentTimeMillis()))
        } catch (e: Exception) {
            // Fallback — if parsing fails show current time
            localFormat.format(Date(System.currentTimeMillis()))
        }
    }
}
