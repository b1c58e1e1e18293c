package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Lambda to handle click of item from brand list
 */
class ShopByBrandClick(private val screen: HomeScreen) :
    Function2<ArrayList<ProductResponse.Product.Category>, Int, Unit> {
    /**
     * Expects an ArrayList, not any List, so callers must pass an ArrayList; position indexes into
     * list.
     */
    override fun invoke(
        list: ArrayList<ProductResponse.Product.Category>,
        position: Int
    ) {
        screen.brandRecyclerViewListClicked(list, position)
    }
}
