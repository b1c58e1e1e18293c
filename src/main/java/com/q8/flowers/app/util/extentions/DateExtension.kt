/*
 * Formats a Unix time in seconds as text; 86400 becomes millisecond 86,400,000, and null gives an
 * empty string.
 */
package com.q8.flowers.app.util.extentions

import java.text.SimpleDateFormat
import java.util.Date

fun Long?.convertUnixToStringDate(formatString: String) : String {
    return if (this != null) {
        val sdf = SimpleDateFormat(formatString)
        val netDate = Date(this * 1000)
        sdf.format(netDate)
    } else ""
}
