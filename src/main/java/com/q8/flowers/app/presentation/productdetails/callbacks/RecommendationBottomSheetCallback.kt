/*
 * Bottom-sheet callback that passes fixed layout values, captured at construction, to a lambda on
 * every slide event.
 */
package com.q8.flowers.app.presentation.productdetails.callbacks

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class RecommendationBottomSheetCallback(
    private val initialRecommendationLayoutTop: Int,
    private val initialRecommendationTitleX: Float,
    private val initialRecommendationTitleCentreX: Float,
    private val rootCenterX: Float,
    private val onSlide: (Int, Float, Float, Float) -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The values go out in this order: layout top, root centre X, title centre X, title X.
        // This is not the constructor order. The slideOffset is not forwarded, so every call
        // receives the same four values.
        onSlide.invoke(
            initialRecommendationLayoutTop,
            rootCenterX,
            initialRecommendationTitleCentreX,
            initialRecommendationTitleX
        )
    }
}
