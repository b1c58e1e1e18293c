package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel

/**
 * A tapped payment snippet opens its link.
 */
internal fun paymentSnippetHandler(activity: ProductDetailsActivity): (String) -> Unit = activity::onItemClicked

/**
 * Add on a recommendation row puts the ticked products of that pair in the cart.
 */
internal fun recommendedProductClickHandler(activity: ProductDetailsActivity): (ProductRecommendationPairItemModel) -> Unit =
    activity::onRecommendationProductAdded

/**
 * A checkbox tap is tracked with the product as it was before the tap, then its tick is flipped.
 */
internal fun recommendedProductActionHandler(activity: ProductDetailsActivity): (Int, Boolean) -> Unit =
    { position, isMain ->
        activity.mProductDetailsViewModel.recommendationListState.value.getOrNull(position)?.let { pair ->
            activity.trackEventsForCheckBoxClicked(if (isMain) pair.mainProduct else pair.recommendationProduct)
            activity.mProductDetailsViewModel.toggleRecommendationChecked(position, isMain)
        }
    }
