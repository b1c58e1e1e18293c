package com.q8.flowers.app

import android.view.View

interface OnItemClickListener {
    /**
     * The view is nullable, so implementations must handle a click reported without one.
     */
    fun onItemClick(view: View?, position: Int)
}
