/*
 * Added to a RecyclerView as an item touch listener, it feeds each touch over a row to a
 * GestureDetector and never consumes any, so scrolling and the rows' own handling go on. A
 * finished single tap is reported from onInterceptTouchEvent, and a long press from the detector's
 * callback.
 */
package com.q8.flowers.app.core.utilities.recyclerView

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.ClickListener

/**
 * Reports taps and long presses on the rows of [recyclerView] with the row's adapter position.
 * Touches outside any row are ignored.
 */
class RecyclerTouchListener(
    context: Context?,
    private val recyclerView: RecyclerView,
    private val clickListener: ClickListener?
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector return true for the up event of a tap, and that is
        // what triggers onClick below.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            // The position is RecyclerView.NO_POSITION (-1) when the row is being removed or the
            // adapter changed since the last layout.
            clickListener?.onLongClick(child, recyclerView.getChildAdapterPosition(child))
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // Never intercepting means the RecyclerView never routes touches to onTouchEvent.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
