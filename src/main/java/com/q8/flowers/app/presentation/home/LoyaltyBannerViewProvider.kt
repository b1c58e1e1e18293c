/*
 * Supplies the points view from the screen's binding after detaching it from its current parent,
 * since an Android view that still has a parent cannot be added to another.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView
import com.q8.flowers.app.util.extentions.removeViewFromParent

internal class LoyaltyBannerViewProvider(
    private val screen: HomeScreen
) : () -> DraleniaPointsView {
    override fun invoke(): DraleniaPointsView {
        screen.binding.draleniaPointsView.removeViewFromParent()
        return screen.binding.draleniaPointsView
    }
}
