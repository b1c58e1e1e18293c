/*
 * Spreads a fixed gap between neighbouring items by giving each item half the gap on each inner
 * side and nothing on the list's outer edges.
 */
package com.q8.flowers.app.util.carouselrecyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [innerSpacing] pixels between neighbouring items of a horizontal list, half on each side.
 */
class LinearHorizontalSpacingDecoration(private val innerSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, so no item loses its right half. An odd spacing such as 9
        // halves to 4 per side, leaving gaps of 8.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) 0 else innerSpacing / 2
        outRect.right = if (position == last) 0 else innerSpacing / 2
    }
}
