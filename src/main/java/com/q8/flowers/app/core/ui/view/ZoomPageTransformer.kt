/*
 * Zooms out ViewPager pages while swiping: each page shrinks and fades with its distance from the
 * centre, and a page more than one width away turns invisible.
 */
package com.q8.flowers.app.core.ui.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Shrinks and fades pages as they move away from the centre while swiping.
 */
class ZoomPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1f - abs(position))
        val horizontalMargin = page.width * (1f - scale) / 2f
        page.translationX = if (position < 0) horizontalMargin else -horizontalMargin
        page.scaleX = scale
        page.scaleY = scale
        // Alpha falls linearly from 1 at scale 1 to MIN_ALPHA at MIN_SCALE, e.g. position 0.1
        // gives scale 0.9 and alpha 0.5 + 0.05/0.15 × 0.5 ≈ 0.67.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
