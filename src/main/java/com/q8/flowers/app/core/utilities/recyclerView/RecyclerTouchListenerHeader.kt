package com.q8.flowers.app.core.utilities.recyclerView

/**
 * Told which row of a sectioned list was tapped: its section and its place within the section.
 */
interface RecyclerTouchListenerHeader {
    fun onClick(section: Int, relativePosition: Int)
}
