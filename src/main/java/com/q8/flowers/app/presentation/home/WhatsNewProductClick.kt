/*
 * Routes a tap on a what's-new product to HomeScreen.onProductItemClicked, tagged with the
 * what's-new section key and landing source.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.mixpannel.MixpanelHomeEventKeys
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Lambda to handle the click on product by user
 */
class WhatsNewProductClick(private val screen: HomeScreen) :
    Function2<ProductResponse.Product, Int, Unit> {
    override fun invoke(
        item: ProductResponse.Product,
        position: Int
    ) {
        // In onProductItemClicked the section key becomes the analytics source name and the
        // product id the source value.
        screen.onProductItemClicked(
            item,
            position,
            MixpanelHomeEventKeys.KEY_WHATS_NEW,
            LandingSource.WhatsNewHome

        )
    }
}
