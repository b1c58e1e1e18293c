package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse

/**
 * Triggered when user taps on a user defined occasion.
 */
class UserOccasionItemClick(private val screen: HomeScreen) : Function1<CalendarResponse, Unit> {
    override fun invoke(item: CalendarResponse) {
        // Passes the tapped user occasion to the screen unchanged.
        screen.onUserOccasionItemClick(item)
    }
}
