package com.q8.flowers.app.core.ui.view.sectionedRecyclerView

/**
 * Place of a row: its section and its index within the section (negative for header and footer).
 */
class ItemCoord(private val sectionIndex: Int, private val relativeIndex: Int) {
    fun section(): Int = sectionIndex
    fun relativePos(): Int = relativeIndex
}
