/*
 * Callback reporting which view was clicked and its list position.
 */
package com.q8.flowers.app

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
