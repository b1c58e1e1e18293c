/*
 * Supplies ItemTouchHelper with swipe rules and drawing for deletable rows. Subclasses must still
 * implement onSwiped, and nothing happens until the callback is attached to a RecyclerView through
 * an ItemTouchHelper. While a row moves, onChildDraw paints the red strip over the uncovered width
 * and the system delete icon, then lets the base class move the row.
 */
package com.q8.flowers.app.core.utilities.kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete for list rows: the row uncovers a red background with a delete icon as it is
 * swiped. Swipes go left unless setDefaultSwipeDirs says otherwise; rows cannot be moved, and rows
 * tagged "NON_DELETE" cannot be swiped.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete)
    private val background = ColorDrawable(Color.RED)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Returning 0 turns off swiping for that row; the tag is compared with equals, so only the
     * String "NON_DELETE" matches.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemView.tag == "NON_DELETE") 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        val iconSize = deleteIcon?.intrinsicHeight ?: 0
        // The same gap is used above the icon and beside it: a 96px row with a 48px icon gives a
        // 24px margin.
        val iconMargin = (row.height - iconSize) / 2
        // A negative dX is a leftward swipe, so the strip grows from the right edge: dX -200 on a
        // row ending at 1080 fills 880 to 1080.
        if (dX < 0) {
            background.setBounds(row.right + dX.toInt(), row.top, row.right, row.bottom)
            deleteIcon?.setBounds(row.right - iconMargin - iconSize, row.top + iconMargin, row.right - iconMargin, row.bottom - iconMargin)
        } else {
            background.setBounds(row.left, row.top, row.left + dX.toInt(), row.bottom)
            deleteIcon?.setBounds(row.left + iconMargin, row.top + iconMargin, row.left + iconMargin + iconSize, row.bottom - iconMargin)
        }
        background.draw(c)
        // At dX 0 the background's bounds have zero width, so nothing shows; the icon is drawn
        // only once the row has moved.
        if (dX != 0f) deleteIcon?.draw(c)
        // The base class applies dX and dY as the row's translation; without this call the row
        // would not follow the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
