/*
 * Spaces and separates the rows of the catalogue tab list by their adapter view type.
 * getItemOffsets gives every row 24 horizontal insets via getDp, more room around section headers,
 * a top gap on the first row and a bottom gap on the last. onDraw then paints a thin salmon bar
 * under menu and brand rows through drawDivider. Both methods look up types with
 * getItemTypeOrNull, which turns a missing adapter or a failing lookup into null, and that null is
 * what stops a divider after the final row.
 */
package com.q8.flowers.app.presentation.catalogue.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.util.extentions.getDp

class CatalogueTabListDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Built on first use in onDraw, keeping the constructor's context for the color lookup.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = context.getColor(R.color.light_salmon)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // NO_POSITION comes back for views being removed or not yet bound; they keep whatever
        // offsets super set.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val type = parent.getItemTypeOrNull(position)
        // Section headers match whatever their position, so a header at position 0 gets 40 on top,
        // not 24.
        when (type) {
            R.layout.catalogue_section_item -> outRect.set(
                getDp(24),
                getDp(40),
                getDp(24),
                getDp(24)
            )

            else -> {
                if (position == 0) {
                    outRect.set(
                        getDp(24),
                        getDp(24),
                        getDp(24),
                        0
                    )
                } else {
                    // With no adapter the right side is null and isLast is false; a single-item
                    // list takes the position 0 branch and so gets no 40 bottom gap.
                    val isLast = position == parent.adapter?.itemCount?.minus(1)
                    outRect.set(
                        getDp(24),
                        0,
                        getDp(24),
                        if (isLast) getDp(40) else 0
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return@forEach

            val currentType = parent.getItemTypeOrNull(position)
            // For the last row position + 1 is past the end, so whether a divider follows it
            // depends on the adapter returning a type there rather than throwing.
            val nextType = parent.getItemTypeOrNull(position + 1)

            // Menu rows get a divider unless they are first, last, or followed by a section header
            if (currentType == R.layout.catalogue_menu_item && position != 0 && nextType != null && nextType != R.layout.catalogue_section_item) {
                drawDivider(parent, canvas, child)
            }

            // Unlike menu rows, a brand row gets a divider even at position 0 or above a section
            // header.
            if (currentType == R.layout.catalogue_brand_item && nextType != null) {
                drawDivider(parent, canvas, child)
            }
        }
    }

    /**
     * Any exception from getItemViewType becomes null instead of propagating into layout or
     * drawing; callers treat null as "no item here".
     */
    private fun RecyclerView.getItemTypeOrNull(position: Int): Int? {
        return try {
            adapter?.getItemViewType(position)
        } catch (_: Exception) {
            null
        }
    }

    private fun drawDivider(
        parent: RecyclerView,
        canvas: Canvas,
        child: View,
    ) {
        val left = DIVIDER_HORIZONTAL_MARGIN
        val right = parent.width - DIVIDER_HORIZONTAL_MARGIN
        // The bar starts just below the child's bottom margin and extends DIVIDER_HEIGHT downward,
        // spanning the parent width minus 24 on each side.
        val top = (child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin).toFloat()

        canvas.drawRect(
            left.toFloat(),
            top,
            right.toFloat(),
            top + DIVIDER_HEIGHT,
            dividerPaint
        )
    }

    companion object {
        /**
         * Evaluated once, when the companion object is initialized.
         */
        private val DIVIDER_HORIZONTAL_MARGIN = getDp(24)
        private val DIVIDER_HEIGHT: Float = getDp(1f)
    }
}
