package com.q8.flowers.app.core.utilities

import android.view.View

/**
 * Row taps reported by RecyclerTouchListener, with the row's adapter position.
 */
interface ClickListener {
    fun onClick(view: View, position: Int)

    fun onLongClick(view: View, position: Int)
}
