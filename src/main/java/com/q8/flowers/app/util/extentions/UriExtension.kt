/*
 * Reports whether a nullable Uri's text contains a keyword, ignoring case; null gives false.
 */
package com.q8.flowers.app.util.extentions

import android.net.Uri

fun Uri?.has(keyword: String): Boolean {
    return this?.toString()?.trim()?.contains(
        other = keyword,
        ignoreCase = true
    ) == true
}
