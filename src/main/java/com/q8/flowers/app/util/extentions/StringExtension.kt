/*
 * Null-tolerant String helpers for emptiness checks, fallbacks and email or color validation, plus
 * date parsing and reformatting with SimpleDateFormat. Some date helpers catch ParseException and
 * return an empty string, while others let it reach the caller, so callers must know which kind
 * they call.
 */
package com.q8.flowers.app.util.extentions

import android.graphics.Color
import android.text.format.DateFormat
import android.util.Patterns
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns false for both null and an empty string.
 */
fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(text: String?): Boolean = text.isNotNullOrEmpty()

/**
 * Only the receiver is trimmed, so "  Red Roses " contains "roses" and gives true; null gives
 * false.
 */
fun String?.has(keyword: String): Boolean {
    return this?.trim()?.contains(keyword, ignoreCase = true) ?: false
}

/**
 * Blank input, including whitespace-only text, returns customString, and any other text is
 * returned untrimmed. A call with no argument resolves to the Boolean overload above, so this
 * overload is reached only when a fallback is passed.
 */
fun String?.isNotNullOrEmpty(customString: String = "null"): String? {
    return if (this.isNullOrBlank()) {
        customString
    } else {
        this
    }
}



/**
 * isDigit accepts any Unicode digit, not just ASCII; a sign or a decimal point, as in "-5" or
 * "1.5", gives false.
 */
fun String?.isInteger(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // Check that the string contains only digits
        this.all { it.isDigit() }
    }
}

/**
 * Unlike the blank check above, whitespace-only text is kept as it is.
 */
fun String?.replacementOrValue(replaceWith: String = ""): String {
    return if (this.isNullOrEmpty()) {
        replaceWith
    } else {
        this
    }
}

/**
 * The null check runs first, so the matcher is never given null.
 */
fun String?.isValidEmail(): Boolean {
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.tomorrowDate(formate: String): String {
    var nowDate = Date()
    // The Date constructor normalizes day overflow, so day 31 plus one rolls over to the first of
    // the next month at midnight.
    nowDate = Date(nowDate.year, nowDate.month, nowDate.date + 1)
    // formate must be a Formatter pattern with date conversions such as %1$td, since the Date is
    // its only argument.
    return String.format(formate, nowDate)
}

fun String?.getDateFormat(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    // The single M accepts one- or two-digit months; the result is the two-digit day and the
    // abbreviated month name on two lines, or an empty string when parsing fails.
    val formater = SimpleDateFormat("dd/M/yyyy")
    return try {
        val parsedDate = formater.parse(this)

        DateFormat.format("dd", parsedDate) as String +"\n"+
                DateFormat.format("MMM", parsedDate) as String

    } catch (e: ParseException) {
        e.printStackTrace();
        ""
    }
}

fun String.toFormattedDateAndDayOfWeek(): Pair<String, String> {

    val inputFormat = SimpleDateFormat("dd/MM/yyyy")
    val outputFormat = SimpleDateFormat("dd MMM")
    val dfs = DateFormatSymbols()
    // Replacing the short month names keeps the month as uppercase English letters on any device
    // locale; the weekday below still follows the default locale.
    dfs.shortMonths = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
    outputFormat.dateFormatSymbols = dfs


    // Text that does not match dd/MM/yyyy throws ParseException to the caller.
    val date: Date? = inputFormat.parse(this)
    val formatedDateAndDayName =  outputFormat.format(date ?: Date()).uppercase(Locale.getDefault())
    val dayName = SimpleDateFormat("EEEE", Locale.getDefault()).format(date ?: Date())
    return Pair(formatedDateAndDayName, dayName)
}

fun String.formatDate(): String {

    // Converts dd/MM/yyyy to yyyy-MM-dd; parse errors propagate.
    val inputFormat = SimpleDateFormat("dd/MM/yyyy")
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    val date: Date? = inputFormat.parse(this)
    return date?.let { outputFormat.format(it) } ?: ""
}
fun String.displayFormatDate(): String {

    // The reverse of formatDate; both formats use the English locale so digits stay Latin.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    val date: Date? = inputFormat.parse(this)
    return date?.let { outputFormat.format(it) } ?: ""
}

fun String?.getStringDate(format: String): String {
    // The receiver plays no part; the current moment is formatted with the English locale.
    val now: Date = Calendar.getInstance().time
    val sdf = SimpleDateFormat(
        format,
        Locale.ENGLISH
    )
    return sdf.format(now)
}

fun String?.getStringDate(currentFormate: String, targetFormat: String): String {
    if(this != null) {
        // Throws ParseException when the text does not fit currentFormate.
        val date: Date = SimpleDateFormat(currentFormate, Locale.ENGLISH).parse(this)
        val sdf = SimpleDateFormat(
            targetFormat,
            Locale.ENGLISH
        )
        return sdf.format(date.time)
    } else {
        return ""
    }
}

fun String?.getUnixDateFromString(targetFormat: String, selectedDate: String): Long {
    val date: Date = SimpleDateFormat(
        targetFormat,
        Locale.ENGLISH
    ).parse(selectedDate)
    // Integer division turns milliseconds into whole seconds, dropping any remainder.
    return date.time / 1000
}

fun isContainsOnlySpecialCharacter(stringValue: String): Boolean {
    // The whole string must match, so "#$%" and the empty string give true, while "_" gives false
    // because it counts as a word character.
    return stringValue.matches(Regex("[^\\s\\w]*"))
}

/**
 * Color.parseColor throws IllegalArgumentException for unknown formats, which is turned into null
 * here.
 */
fun String.toColorOrNull(): Int? {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }
}
