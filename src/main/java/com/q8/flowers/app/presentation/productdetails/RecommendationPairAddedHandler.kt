/*
 * A function object that forwards each added recommendation pair unchanged to the activity's
 * onRecommendationProductAdded.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel

internal class RecommendationPairAddedHandler(
    private val activity: ProductDetailRedesignActivity,
) : Function1<ProductRecommendationPairItemModel, Unit> {

    override fun invoke(p1: ProductRecommendationPairItemModel) {
        activity.onRecommendationProductAdded(p1)
    }

}
