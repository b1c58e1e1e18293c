/*
 * Callback for a click on home screen items at an adapter position.
 */
package com.q8.flowers.app.customViews.uikit

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

interface HomeDesignerOnItemClick {
    fun designerRecyclerViewListClicked(categories: List<HomeScreenItem>, absoluteAdapterPosition: Int)
}
