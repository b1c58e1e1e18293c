/*
 * Callback receiving the date picked from a calendar view as text.
 */
package com.q8.flowers.app.customViews.uikit

interface IDateCallback {
    fun handleDate(selectedDateFromCalendarView: String)

}
