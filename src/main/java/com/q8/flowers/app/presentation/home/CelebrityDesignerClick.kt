/*
 * Passes a tapped celebrity designer category to the home screen's handler, so the list needs only
 * a plain function.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.product.ProductResponse

class CelebrityDesignerClick(private val homeScreen: HomeScreen) : Function1<ProductResponse.Product.Category, Unit>{
    override fun invoke(category: ProductResponse.Product.Category) {
        homeScreen.celebrityDesignerRecyclerViewListClicked(category)
    }
}
