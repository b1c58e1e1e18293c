/*
 * Models a home-screen occasions section that shows at most eight occasions unless expanded.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class GiftByOccasion(
    override val id: Int,
    val allOccasions: List<OccasionsListItemsItemResponse>,
    val onViewAllClicked: (Boolean) -> Unit,
    val onOccasionClicked: (OccasionsListItemsItemResponse) -> Unit,
    val isExpanded: Boolean = false,
) : HomeScreenItem {

    private companion object {
        const val TRUNCATED_OCCASIONS_SIZE = 8
    }

    /**
     * Fixed at construction: 12 occasions give 8 when collapsed and all 12 when expanded.
     */
    val shownOccasions = when {
        isExpanded -> allOccasions
        else -> allOccasions.take(TRUNCATED_OCCASIONS_SIZE)
    }

    /**
     * Ignores isExpanded, so the button stays after expanding; eight or fewer occasions hide it.
     */
    val shouldShowViewAllButton = allOccasions.size > TRUNCATED_OCCASIONS_SIZE
}
