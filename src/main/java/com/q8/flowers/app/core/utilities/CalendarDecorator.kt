/*
 * Marks a fixed set of days as not selectable in a MaterialCalendarView: shouldDecorate picks the
 * days, and decorate disables each one it picked.
 */
package com.q8.flowers.app.core.utilities

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables the given days in a MaterialCalendarView.
 */
class CalendarDecorator(dates: Collection<CalendarDay>) : DayViewDecorator {

    /**
     * A copy, so later changes to the caller's collection do not apply.
     */
    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = day in dates

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
