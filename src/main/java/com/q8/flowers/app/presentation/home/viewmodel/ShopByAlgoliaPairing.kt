/*
 * Packs shop-by items and the possibly null Algolia categories response into a Pair unchanged;
 * invoke lets an instance be called like a function.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse

private class ShopByAlgoliaPairing {
    operator fun invoke(
        shopBy: List<ShopByItemResponse>,
        algolia: AlgoliaCategoriesResponse?
    ): Pair<List<ShopByItemResponse>, AlgoliaCategoriesResponse?> {
        return Pair(shopBy, algolia)
    }
}
