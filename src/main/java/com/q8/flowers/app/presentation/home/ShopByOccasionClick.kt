package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse

/**
 * Lambda to handle click on occasion list item
 */
class ShopByOccasionClick(private val screen: HomeScreen) : Function1<OccasionsListItemsItemResponse, Unit> {
    /**
     * Forwards the chosen occasion unchanged; the screen decides what selection does.
     */
    override fun invoke(item: OccasionsListItemsItemResponse) {
        screen.onOccasionSelected(item)
    }
}
