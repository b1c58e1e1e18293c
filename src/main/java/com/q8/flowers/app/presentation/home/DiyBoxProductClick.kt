/*
 * Forwards DIY box product taps, with their list position, to the shared home product click
 * handler.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.mixpannel.MixpanelHomeEventKeys
import com.q8.flowers.app.core.data.response.product.ProductResponse

class DiyBoxProductClick(private val homeScreen: HomeScreen) : Function2<ProductResponse.Product, Int, Unit>{
    override fun invoke(product: ProductResponse.Product, position: Int) {
        // Uses the DIY analytics key and passes no landing source, unlike the best-selling
        // handler.
        homeScreen.onProductItemClicked(product, position, MixpanelHomeEventKeys.KEY_DIY, null)
    }
}
