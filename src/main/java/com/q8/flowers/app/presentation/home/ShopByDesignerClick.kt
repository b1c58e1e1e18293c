/*
 * Forwards a designer list tap, with the whole list and the tapped position, to
 * designerRecyclerViewListClicked.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Lambda to handle click of designer list item
 */
class ShopByDesignerClick(private val screen: HomeScreen) :
    Function2<List<ProductResponse.Product.Category>, Int, Unit> {
    override fun invoke(
        list: List<ProductResponse.Product.Category>,
        position: Int
    ) {
        screen.designerRecyclerViewListClicked(list, position)
    }
}
