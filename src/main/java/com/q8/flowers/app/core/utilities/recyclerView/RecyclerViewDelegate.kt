package com.q8.flowers.app.core.utilities.recyclerView

/**
 * Told which row of a list was selected.
 */
interface RecyclerViewDelegate {
    fun didSelectItemAt(index: Int)
}
