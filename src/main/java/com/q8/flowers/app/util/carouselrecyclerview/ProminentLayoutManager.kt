/*
 * Lays items out in one horizontal row. After each layout pass and each horizontal scroll, it
 * rescales and refades every attached child by how far it sits from the list's centre, so the
 * centred child is drawn at full size and opacity.
 */
package com.q8.flowers.app.util.carouselrecyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal carousel that shrinks and fades items the farther they are from the centre, so the
 * centred item stands out. Right-to-left when [reverse] is set.
 */
class ProminentLayoutManager(
    context: Context,
    reverse: Boolean
) : LinearLayoutManager(context, HORIZONTAL, reverse) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val centre = width / 2f
        // Before the list has a width there is no centre to measure against, so nothing is scaled.
        if (centre <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // The distance is taken as a share of half the width and capped at 1. In a 1000px
            // list, a child centred at 750 gets 0.5, so scale 0.9 and alpha 0.75.
            val fraction = min(1f, abs(centre - childCentre) / centre)
            val scale = 1f - (1f - MIN_SCALE) * fraction
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - (1f - MIN_ALPHA) * fraction
        }
    }

    private companion object {
        const val MIN_SCALE = 0.8f
        const val MIN_ALPHA = 0.5f
    }
}
