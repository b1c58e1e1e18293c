/*
 * Works as a ViewPager2 page transformer. It recomputes each page's scale, sideways offset and
 * opacity from the page's position, where 0 is centred and -1 or 1 is a full page to either side.
 */
package com.q8.flowers.app.core.utilities

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Shrinks and fades pages as they move away from the centre: a page half a page off shows at
 * 92.5% size.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                // Pages more than a page away are only hidden; they keep whatever scale and offset
                // they last had.
                position < -1 || position > 1 -> alpha = 0f
                else -> {
                    // Within one page the formula never drops below MIN_SCALE; at position 1 it
                    // gives exactly 0.85.
                    val scale = max(MIN_SCALE, 1 - (1 - MIN_SCALE) * abs(position))
                    val verticalMargin = height * (1 - scale) / 2
                    val horizontalMargin = width * (1 - scale) / 2
                    translationX = if (position < 0) horizontalMargin - verticalMargin / 2
                    else horizontalMargin + verticalMargin / 2
                    scaleX = scale
                    scaleY = scale
                    // Opacity follows scale in a straight line from MIN_SCALE to 1, mapping onto
                    // MIN_ALPHA to 1: at half a page, scale 0.925 gives (0.925-0.85)/0.15 = 0.5,
                    // so alpha is 0.5 + 0.5*0.5 = 0.75.
                    alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
                }
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
