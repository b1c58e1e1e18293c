package com.q8.flowers.app.core.ui.view.sectionedRecyclerView

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder that knows, through its adapter, whether it shows a header, a footer or an item.
 */
abstract class SectionedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal var positionDelegate: SectionedRecyclerViewAdapter<*>? = null

    val isHeader: Boolean
        get() = positionDelegate?.isHeader(bindingAdapterPosition) == true

    val isFooter: Boolean
        get() = positionDelegate?.isFooter(bindingAdapterPosition) == true

    val relativePosition: ItemCoord
        get() = checkNotNull(positionDelegate).getRelativePosition(bindingAdapterPosition)
}
