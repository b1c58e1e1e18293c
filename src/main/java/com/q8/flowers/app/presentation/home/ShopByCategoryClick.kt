package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.home.ShopByItemResponse

/**
 * Lambda to handle click of item in category list
 */
class ShopByCategoryClick(private val screen: HomeScreen) : Function1<ShopByItemResponse, Unit> {
    /**
     * Hands the tapped item straight to the screen with no checks here.
     */
    override fun invoke(item: ShopByItemResponse) {
        screen.shopByListClicked(item)
    }
}
