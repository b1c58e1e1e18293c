/*
 * All configuration happens once in init, from the layout attributes, and nothing is re-read
 * afterwards.
 */
package com.q8.flowers.app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.core.content.withStyledAttributes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R

/**
 * RecyclerView that takes its layout manager and its item entry animation from the layout
 * attributes: linear or grid (with gridLayoutManagerColumns), orientation, reverse order, and a
 * layout animation whose duration animationDuration overrides.
 */
class AnimatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // withStyledAttributes recycles the TypedArray after the block, so every attribute read
        // must stay inside it.
        context.withStyledAttributes(attrs, R.styleable.AnimatedRecyclerView, defStyleAttr) {
            val orientation = getInt(R.styleable.AnimatedRecyclerView_layoutManagerOrientation, VERTICAL)
            val reverse = getBoolean(R.styleable.AnimatedRecyclerView_layoutManagerReverse, false)
            // Any type value other than TYPE_GRID, or no value, gives a linear manager.
            layoutManager = if (getInt(R.styleable.AnimatedRecyclerView_layoutManagerType, TYPE_LINEAR) == TYPE_GRID) {
                // Without gridLayoutManagerColumns the grid has two columns; orientation and
                // reverse apply to both managers.
                val columns = getInt(R.styleable.AnimatedRecyclerView_gridLayoutManagerColumns, 2)
                GridLayoutManager(context, columns, orientation, reverse)
            } else {
                LinearLayoutManager(context, orientation, reverse)
            }
            val animationId = getResourceId(R.styleable.AnimatedRecyclerView_layoutAnimation, 0)
            // Resource id 0 means the attribute is unset, so no layout animation is installed.
            if (animationId != 0) {
                layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animationId).also { controller ->
                    val duration = getInt(R.styleable.AnimatedRecyclerView_animationDuration, -1)
                    // The default of -1 keeps the animation's own duration, while 0 or more
                    // replaces it; for example, 300 gives 300 ms. A controller without an
                    // animation is left as is.
                    if (duration >= 0) controller.animation?.duration = duration.toLong()
                }
            }
        }
    }

    private companion object {
        const val TYPE_LINEAR = 0
        const val TYPE_GRID = 1
    }
}
