package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse

/**
 * Triggered when user clicks on edit button on occasion item.
 */
class UserOccasionEditClick(private val screen: HomeScreen) : Function1<CalendarResponse, Unit> {
    override fun invoke(item: CalendarResponse) {
        // Hands the occasion to be edited to the screen unchanged.
        screen.onEditOccasion(item)
    }
}
