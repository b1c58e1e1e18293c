/*
 * Flattens sections into one row list for RecyclerView. getItemCount rebuilds the ItemCoord list
 * from the section count, each section's expanded state and shouldShowFooters, and the
 * position-based overrides then map a position through that list to the header, footer or item
 * binder. Collapse state lives in collapsedSections, so every section starts expanded, and
 * toggling one notifies the whole list so that RecyclerView asks getItemCount again. The row
 * lookups assume getItemCount has run since the data last changed.
 */
package com.q8.flowers.app.core.ui.view.sectionedRecyclerView

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out sections as a header, the section's items while it is expanded, and a footer when
 * [shouldShowFooters]. Headers use view type [VIEW_TYPE_HEADER], footers [VIEW_TYPE_FOOTER].
 */
abstract class SectionedRecyclerViewAdapter<VH : SectionedViewHolder> : RecyclerView.Adapter<VH>() {

    private val collapsedSections = mutableSetOf<Int>()
    private var rows: List<ItemCoord> = emptyList()

    abstract fun getSectionCount(): Int

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindHeaderViewHolder(holder: VH, section: Int, expanded: Boolean)

    abstract fun onBindFooterViewHolder(holder: VH, section: Int)

    abstract fun onBindViewHolder(holder: VH, section: Int, relativePosition: Int, absolutePosition: Int)

    open fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int = 0

    open fun shouldShowFooters(): Boolean = false

    fun isSectionExpanded(section: Int): Boolean = section !in collapsedSections

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSectionExpanded(section: Int) {
        if (!collapsedSections.remove(section)) collapsedSections.add(section)
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position, such as RecyclerView.NO_POSITION, answers false rather than
     * throwing.
     */
    fun isHeader(position: Int): Boolean = rows.getOrNull(position)?.relativePos() == HEADER

    fun isFooter(position: Int): Boolean = rows.getOrNull(position)?.relativePos() == FOOTER

    fun getRelativePosition(position: Int): ItemCoord = rows[position]

    final override fun getItemCount(): Int {
        // E.g. two sections with 2 and 0 items and no footers give header 0, item 0, item 1 and
        // header 1, so the size is 4.
        rows = buildList {
            for (section in 0 until getSectionCount()) {
                add(ItemCoord(section, HEADER))
                if (isSectionExpanded(section)) {
                    for (item in 0 until getItemCount(section)) add(ItemCoord(section, item))
                }
                if (shouldShowFooters()) add(ItemCoord(section, FOOTER))
            }
        }
        return rows.size
    }

    final override fun getItemViewType(position: Int): Int {
        val coord = rows[position]
        return when (coord.relativePos()) {
            HEADER -> VIEW_TYPE_HEADER
            FOOTER -> VIEW_TYPE_FOOTER
            else -> getItemViewType(coord.section(), coord.relativePos(), position)
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // Lets the holder's isHeader, isFooter and relativePosition look up its row in this
        // adapter.
        holder.positionDelegate = this
        val coord = rows[position]
        when (coord.relativePos()) {
            HEADER -> onBindHeaderViewHolder(holder, coord.section(), isSectionExpanded(coord.section()))
            FOOTER -> onBindFooterViewHolder(holder, coord.section())
            else -> onBindViewHolder(holder, coord.section(), coord.relativePos(), position)
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = -2
        const val VIEW_TYPE_FOOTER = -3
        /**
         * Markers in ItemCoord's relative index, kept apart from the view type constants, so
         * FOOTER sharing -2 with VIEW_TYPE_HEADER does not mix the two.
         */
        private const val HEADER = -1
        private const val FOOTER = -2
    }
}
