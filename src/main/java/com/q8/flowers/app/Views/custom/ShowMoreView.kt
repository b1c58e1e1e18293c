package com.q8.flowers.app.Views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.q8.flowers.app.databinding.ViewShowMoreBinding

/**
 * "Show more" toggle: each tap flips between collapsed and expanded, turns the arrow and tells
 * the expand listener the new state.
 */
class ShowMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewShowMoreBinding.inflate(LayoutInflater.from(context), this)
    private var expanded = false
    private var onExpand: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            setState(!expanded)
            onExpand?.invoke(expanded)
        }
    }

    fun setOnExpandListener(listener: (Boolean) -> Unit) {
        onExpand = listener
    }

    /** Shows [isExpanded] without telling the listener. */
    fun setState(isExpanded: Boolean) {
        expanded = isExpanded
        binding.ivArrow.rotation = if (isExpanded) 180f else 0f
    }
}
