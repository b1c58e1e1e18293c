/*
 * Holds language, login and operation settings, each with a non-null default.
 */
package com.dralenia.marketinganalytics.model

data class AnalyticsUserSettings(
    val isArabic: Boolean? = false,
    val isLoggedIn: Boolean? = false,
    val operationId: Int? = -2
)
