/*
 * Packs occasion items and the trending-carousel flag into a Pair unchanged; invoke lets an
 * instance be called like a function.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse

private class HomeContentPairing {
    operator fun invoke(
        occasions: List<OccasionsListItemsItemResponse>,
        trendingCarousel: Boolean
    ): Pair<List<OccasionsListItemsItemResponse>, Boolean> {
        return Pair(occasions, trendingCarousel)
    }
}
