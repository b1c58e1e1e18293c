/*
 * Sends a SaveTemporaryFilter intent for the category fixed at construction to the fragment's view
 * model.
 */
package com.q8.flowers.app.presentation.searchscreen

import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent

internal class SaveTemporaryFilterSender(
    private val fragment: SearchFragment,
    private val filter: FilterCategory
) {

    /**
     * Suspends instead of launching, so the caller picks the coroutine and the send's order.
     */
    suspend fun send() {
        fragment.searchViewModel.searchScreenIntents.send(
            SearchScreenIntent.SaveTemporaryFilter(
                filter = filter
            )
        )
    }

}
