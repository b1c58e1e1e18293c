/*
 * Wraps best-selling product taps as a two-argument function that passes the product and its list
 * position on to the shared product click handler.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.mixpannel.MixpanelHomeEventKeys
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.data.response.product.ProductResponse

class BestSellingProductClick(private val homeScreen: HomeScreen) : Function2<ProductResponse.Product, Int, Unit>{
    override fun invoke(product: ProductResponse.Product, position: Int) {
        // Tags the click with the most-selling analytics key and the bestsellers-home landing
        // source.
        homeScreen.onProductItemClicked(product, position, MixpanelHomeEventKeys.KEY_MOST_SELLING,
            LandingSource.BestsellersHome)
    }
}
