package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

/**
 * Puts the main product beside one recommended product in a single list item.
 */
data class ProductRecommendationPairItemModel(
    val mainProduct: ProductRecommendationItemModel,
    val recommendationProduct: ProductRecommendationItemModel,
) : ItemModel {
}
