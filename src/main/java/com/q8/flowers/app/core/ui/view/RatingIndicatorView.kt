/*
 * Rebuilds its five star views on each setRating call rather than updating them, and keeps no
 * rating state.
 */
package com.q8.flowers.app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.q8.flowers.app.R

/**
 * Read-only row of five stars, the first [setRating] of them filled.
 */
class RatingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setRating(rating: Int, starSize: Int) {
        // Clearing first stops repeated calls from adding more than five stars.
        removeAllViews()
        for (index in 0 until MAX_STARS) {
            addView(ImageView(context).apply {
                // Ratings below 0 fill no stars and ratings above 5 fill all of them; a rating of
                // 3 fills the first three.
                setImageResource(if (index < rating) R.drawable.ic_star_outline_filled else R.drawable.ic_star_outline)
            }, LayoutParams(starSize, starSize))
        }
    }

    private companion object {
        const val MAX_STARS = 5
    }
}
